package com.dradazo.tool.genshin.calculation

/**
 * Immutable charged-attack request; equality and hashing compare all three fields.
 */
data class TighnariChargedAttack(
    /**
     * The Talent level.
     */
    val talent1Level: UByte,
    val reactionType: Reaction,
    val dmgCrCd: CritType
): TighnariAction() {
    /**
     * Empty companion, present so extension functions can attach to TighnariChargedAttack.
     */
    companion object
}
