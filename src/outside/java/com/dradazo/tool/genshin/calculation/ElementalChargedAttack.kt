/*
 * Describes a charged attack of a given Element, with talent1Level, a Reaction and a CritType,
 * under ChargedAttackBase.
 */
package com.dradazo.tool.genshin.calculation

internal data class ElementalChargedAttack(
    val talent1Level: UByte,
    val elementType: Element,
    val reactionType: Reaction,
    val dmgCrCd: CritType,
) : ChargedAttackBase() {
    companion object

    /**
     * Prints as ChargedAttack rather than under the class name.
     */
    override fun toString(): String =
        "ChargedAttack(talent1Level=$talent1Level, elementType=$elementType, reactionType=$reactionType, dmgCrCd=$dmgCrCd)"
}
