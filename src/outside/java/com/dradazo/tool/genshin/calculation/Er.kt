package com.dradazo.tool.genshin.calculation

/**
 * Represents the Energy Recharge (ER) of a character.
 *
 * @property value The energy recharge percentage.
 */
data class Er(
    val value: Float
) : DamageModifier() {
    /**
     * Named companion so extension functions can be attached to Er itself.
     */
    companion object ErCompanion
}
