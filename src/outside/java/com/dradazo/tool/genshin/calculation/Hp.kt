package com.dradazo.tool.genshin.calculation

/**
 * Represents the HP of a character.
 *
 * @property value The HP value.
 */
data class Hp(
    val value: Int
) : DamageModifier() {
    /**
     * Named companion so extension functions can be attached to Hp itself.
     */
    companion object HpCompanion
}
