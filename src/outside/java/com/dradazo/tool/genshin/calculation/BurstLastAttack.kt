package com.dradazo.tool.genshin.calculation

/**
 * Has the same fields as Burst, but is a separate type under KeQingAction.
 */
internal data class BurstLastAttack(
    val talent3Level: UByte,
    val reactionType: Reaction,
    val dmgCrCd: CritType,
) : KeQingAction() {
    companion object
}
