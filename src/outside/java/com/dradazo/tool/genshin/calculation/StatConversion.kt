/*
 * DamageModifier linking a source stat to a target stat, with ratio, threshold and maxValue.
 */
package com.dradazo.tool.genshin.calculation

data class StatConversion(
    val source: SourceStat,
    val target: Stat,
    val ratio: Float,
    val threshold: Float,
    val maxValue: Float,
) : DamageModifier() {
    companion object
}
