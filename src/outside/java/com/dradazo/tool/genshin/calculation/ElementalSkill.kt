/*
 * ElementalSkillBase variant with no element field, holding talent2Level, reaction, CritType and a
 * Boolean flag.
 */
package com.dradazo.tool.genshin.calculation

data class ElementalSkill(
    val `talent2Level`: kotlin.UByte,
    val `reactionType`: Reaction,
    val `dmgCrCd`: CritType,
    val `increaseElementSkillDmgByEm`: Boolean
): ElementalSkillBase() {
    companion object
}
