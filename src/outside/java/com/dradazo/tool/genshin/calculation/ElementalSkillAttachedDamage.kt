/*
 * Same fields as ElementalSkill plus elementType; as ElementalSkillBase subclasses, both must
 * appear in an exhaustive when.
 */
package com.dradazo.tool.genshin.calculation

data class ElementalSkillAttachedDamage (
    val `talent2Level`: kotlin.UByte,
    val `elementType`: Element,
    val `reactionType`: Reaction,
    val `dmgCrCd`: CritType,
    val `increaseElementSkillDmgByEm`: Boolean
): ElementalSkillBase() {
    companion object
}
