package com.dradazo.tool.genshin.calculation

/**
 * Represents the percentage increase to HP.
 *
 * @property value The percentage increase to HP.
 */
data class HpRate(
    val value: Float
) : DamageModifier() {
    /**
     * Named companion so extension functions can be attached to HpRate itself.
     */
    companion object HpRateCompanion
}
