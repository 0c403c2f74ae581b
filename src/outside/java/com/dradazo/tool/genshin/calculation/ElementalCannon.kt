/*
 * Value type under ElementalAttackBase; equals, hashCode and copy use all four constructor fields.
 */
package com.dradazo.tool.genshin.calculation

data class ElementalCannon(
    val `talent2Level`: kotlin.UByte,
    val `reactionType`: Reaction,
    val `dmgCrCd`: CritType,
    val `huntersExperience`: kotlin.UByte
): ElementalAttackBase() {
    companion object
}
