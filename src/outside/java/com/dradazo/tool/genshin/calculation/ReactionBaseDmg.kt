package com.dradazo.tool.genshin.calculation

/**
 * Represents the base damage for reactions.
 *
 * @property value The base damage for reactions.
 */
data class ReactionBaseDmg(
    val value: Float
) : DamageModifier() {
    /**
     * Named companion so extension functions can be attached to ReactionBaseDmg itself.
     */
    companion object ReactionBaseDmgCompanion
}
