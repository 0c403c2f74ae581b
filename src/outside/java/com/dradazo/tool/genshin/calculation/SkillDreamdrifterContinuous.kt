/*
 * A YumemizukiMizukiAction variant with a talent level, reaction, crit type and one boolean
 * toggle.
 */
package com.dradazo.tool.genshin.calculation

data class SkillDreamdrifterContinuous(
    val talent2Level: UByte,
    val reactionType: Reaction,
    val dmgCrCd: CritType,
    val p4BoostedPeriodicDmgActive: Boolean
) : YumemizukiMizukiAction() {
    companion object {
    }
}
