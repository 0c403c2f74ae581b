/*
 * Immutable CalculationSpec variant pairing an Int HP value with a flag; equality compares both
 * fields.
 */
package com.dradazo.tool.genshin.calculation

data class BountifulCoresByOther(
    val nilouHp: Int,
    val passiveEffectIncreaseEm: Boolean,
) : CalculationSpec() {
    companion object
}
