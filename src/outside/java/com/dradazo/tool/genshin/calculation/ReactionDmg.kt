/*
 * DamageModifier variant wrapping a single float value, compared by value as a data class.
 */
package com.dradazo.tool.genshin.calculation

data class ReactionDmg(
    val value: Float,
) : DamageModifier() {
    companion object
}
