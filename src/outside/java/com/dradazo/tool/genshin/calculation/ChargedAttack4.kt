package com.dradazo.tool.genshin.calculation

/**
 * Immutable charged-attack request; equality and hashing compare all three fields.
 */
data class ChargedAttack4(
    /**
     * The Talent level.
     */
    val talent1Level: UByte,
    val reactionType: Reaction,
    val dmgCrCd: CritType
): ChargedAttackBase2() {
    companion object
}
