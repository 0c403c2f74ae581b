/*
 * Immutable CalculationSpec variant holding one flag, with value equality and copy from being a
 * data class.
 */
package com.dradazo.tool.genshin.calculation

data class BountifulCores(
    val passiveEffectIncreaseEm: Boolean,
) : CalculationSpec() {
    companion object
}
