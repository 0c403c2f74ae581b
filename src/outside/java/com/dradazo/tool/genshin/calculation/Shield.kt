/*
 * DamageModifier variant holding one float value; instances with equal values are equal.
 */
package com.dradazo.tool.genshin.calculation

data class Shield(
    val value: Float,
) : DamageModifier() {
    companion object
}
