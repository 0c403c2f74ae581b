package com.dradazo.tool.genshin.calculation

/**
 * Represents the Critical Damage (CD) of a character.
 *
 * @property value The critical damage percentage.
 */
data class Cd(
    val value: Float
) : DamageModifier() {
    /**
     * Named companion so extension functions can be attached to Cd itself.
     */
    companion object CdCompanion
}
