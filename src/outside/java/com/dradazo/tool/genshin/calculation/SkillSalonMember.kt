/*
 * Immutable TalentSkillSpec variant holding talent 2 level, member, reaction, CritType, a
 * party-HP-above-50% count and the A4 flag.
 */
package com.dradazo.tool.genshin.calculation

public data class SkillSalonMember (
    public val talent2Level: kotlin.UByte,
    public val member: kotlin.UByte,
    public val reactionType: Reaction,
    public val dmgCrCd: CritType,
    public val partyHpAbove50PercentCount: kotlin.UByte,
    public val a4UnheardConfessionActive: kotlin.Boolean
): TalentSkillSpec() {
    companion object {
    }
}
