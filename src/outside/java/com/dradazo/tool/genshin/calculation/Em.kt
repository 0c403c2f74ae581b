package com.dradazo.tool.genshin.calculation

/**
 * Represents the Elemental Mastery (EM) of a character.
 *
 * @property value The elemental mastery value.
 */
data class Em(
    val value: Int
) : DamageModifier() {
    /**
     * Named companion so extension functions can be attached to Em itself.
     */
    companion object EmCompanion
}
