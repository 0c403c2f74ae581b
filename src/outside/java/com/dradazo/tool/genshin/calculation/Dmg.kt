package com.dradazo.tool.genshin.calculation

/**
 * Represents the percentage increase to damage.
 *
 * @property value The percentage increase to damage.
 */
data class Dmg(
    val value: Float
) : DamageModifier() {
    /**
     * Named companion so extension functions can be attached to Dmg itself.
     */
    companion object DmgCompanion
}
