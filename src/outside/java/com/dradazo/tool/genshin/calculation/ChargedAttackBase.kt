/*
 * Sealed root for charged-attack cases, one of which is ElementalChargedAttack.
 */
package com.dradazo.tool.genshin.calculation

internal sealed class ChargedAttackBase {
    companion object
}
