/*
 * Sealed root for KeQingAction cases such as Burst and BurstLastAttack.
 */
package com.dradazo.tool.genshin.calculation

internal sealed class KeQingAction {
    companion object
}
