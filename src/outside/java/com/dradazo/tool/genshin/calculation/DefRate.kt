package com.dradazo.tool.genshin.calculation

/**
 * Represents the percentage increase to DEF.
 *
 * @property value The percentage increase to DEF.
 */
data class DefRate(
    val value: Float
) : DamageModifier() {
    /**
     * Named companion so extension functions can be attached to DefRate itself.
     */
    companion object DefRateCompanion
}
