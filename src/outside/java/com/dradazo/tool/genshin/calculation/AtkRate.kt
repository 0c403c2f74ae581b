package com.dradazo.tool.genshin.calculation

/**
 * Represents the percentage increase to ATK.
 *
 * @property value The percentage increase to ATK.
 */
data class AtkRate(
    val value: Float
) : DamageModifier() {
    /**
     * Named companion so extension functions can be attached to AtkRate itself.
     */
    companion object AtkRateCompanion
}
