/*
 * Extends KeQingAction rather than ElementalSkillBase; holds three fields compared by value.
 */
package com.dradazo.tool.genshin.calculation

data class ElementalSkillSlashing(
    val `talent2Level`: kotlin.UByte,
    val `reactionType`: Reaction,
    val `dmgCrCd`: CritType
): KeQingAction() {
    companion object
}
