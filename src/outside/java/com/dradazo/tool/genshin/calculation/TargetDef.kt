/*
 * DamageModifier variant carrying one float value, with an empty companion for extensions.
 */
package com.dradazo.tool.genshin.calculation

data class TargetDef(
    val value: Float,
) : DamageModifier() {
    companion object
}
