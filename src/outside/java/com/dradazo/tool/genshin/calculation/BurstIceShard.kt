/*
 * Holds the talent 3 level, reaction and CritType for one GanyuAction variant.
 */
package com.dradazo.tool.genshin.calculation

public data class BurstIceShard (
    public val talent3Level: kotlin.UByte,
    public val reactionType: Reaction,
    public val dmgCrCd: CritType
): GanyuAction() {
    companion object {
    }
}
