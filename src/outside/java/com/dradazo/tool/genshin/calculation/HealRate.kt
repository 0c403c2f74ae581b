package com.dradazo.tool.genshin.calculation

/**
 * Represents the percentage increase to healing effects.
 *
 * @property value The percentage increase to healing effects.
 */
data class HealRate(
    val value: Float
) : DamageModifier() {
    /**
     * Named companion so extension functions can be attached to HealRate itself.
     */
    companion object HealRateCompanion
}
