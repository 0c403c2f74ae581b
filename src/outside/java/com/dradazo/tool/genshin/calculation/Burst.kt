/*
 * Carries talent3Level, a Reaction and a CritType as one KeQingAction case.
 */
package com.dradazo.tool.genshin.calculation

internal data class Burst(
    val talent3Level: UByte,
    val reactionType: Reaction,
    val dmgCrCd: CritType,
) : KeQingAction() {
    companion object
}
