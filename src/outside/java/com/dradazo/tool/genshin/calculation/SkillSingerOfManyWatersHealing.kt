/*
 * Immutable TalentSkillSpec variant whose only option is the talent 2 level.
 */
package com.dradazo.tool.genshin.calculation

public data class SkillSingerOfManyWatersHealing (
    public val talent2Level: kotlin.UByte
): TalentSkillSpec() {
    companion object {
    }
}
