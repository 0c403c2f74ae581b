/*
 * Carries talent3Level, a Reaction and a CritType as one LaylaAction case.
 */
package com.dradazo.tool.genshin.calculation

internal data class BurstSkill(
    val talent3Level: UByte,
    val reactionType: Reaction,
    val dmgCrCd: CritType,
) : LaylaAction() {
    companion object

    /**
     * Prints under the name Burst, not BurstSkill.
     */
    override fun toString(): String =
        "Burst(talent3Level=$talent3Level, reactionType=$reactionType, dmgCrCd=$dmgCrCd)"
}
