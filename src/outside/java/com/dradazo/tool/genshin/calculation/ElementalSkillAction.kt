package com.dradazo.tool.genshin.calculation

/**
 * Elemental Skill damage action.
 *
 * * `talent2Level` - level of the Elemental Skill talent.
 * * `reactionType` - the reaction expected to happen.
 * * `dmgCrCd` - crit mode of the damage.
 */
data class ElementalSkillAction(
    val talent2Level: kotlin.UByte,
    val reactionType: Reaction,
    val dmgCrCd: CritType
) : DamageEffect() {

    /**
     * Empty companion object, present so extension functions can be attached to
     * ElementalSkillAction itself.
     */
    companion object {}
}
