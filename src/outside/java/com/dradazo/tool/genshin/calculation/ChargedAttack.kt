/*
 * Data class holding talent1Level, elementType, reactionType and a CritType, extending
 * KeQingAction.
 */
package com.dradazo.tool.genshin.calculation

data class ChargedAttack (
    val `talent1Level`: kotlin.UByte,
    val `elementType`: Element,
    val `reactionType`: Reaction,
    val `dmgCrCd`: CritType
): KeQingAction() {
    companion object
}
