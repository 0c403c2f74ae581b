package com.dradazo.tool.genshin.calculation

/**
 * Elemental Burst damage action.
 *
 * * `talent3Level` - level of the Elemental Burst talent.
 * * `reactionType` - the reaction expected to happen.
 * * `dmgCrCd` - crit mode of the damage.
 */
data class BurstAction(
    val talent3Level: kotlin.UByte,
    val reactionType: Reaction,
    val dmgCrCd: CritType
) : DamageEffect() {

    /**
     * Empty companion object, present so extension functions can be attached to BurstAction itself.
     */
    companion object {}
}
