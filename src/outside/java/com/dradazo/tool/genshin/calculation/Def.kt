package com.dradazo.tool.genshin.calculation

/**
 * Represents the DEF of a character.
 *
 * @property value The DEF value.
 */
data class Def(
    val value: Int
) : DamageModifier() {
    /**
     * Named companion so extension functions can be attached to Def itself.
     */
    companion object DefCompanion
}
