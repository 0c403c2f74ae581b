package com.dradazo.tool.genshin.calculation

/**
 * Represents the Critical Rate (CR) of a character.
 *
 * @property value The critical rate percentage.
 */
data class Cr(
    val value: Float
) : DamageModifier() {
    /**
     * Named companion so extension functions can be attached to Cr itself.
     */
    companion object CrCompanion
}
