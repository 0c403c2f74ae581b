/*
 * Describes a charged attack as a GanyuAction, carrying talent1Level, a Reaction, a CritType and
 * the undividedHeart flag; as a data class, its equality and copy cover all four fields.
 */
package com.dradazo.tool.genshin.calculation

internal data class GanyuChargedAttack(
    val talent1Level: UByte,
    val reactionType: Reaction,
    val dmgCrCd: CritType,
    val undividedHeart: Boolean,
) : GanyuAction() {
    companion object

    /**
     * Prints as "ChargedAttack(...)" rather than "GanyuChargedAttack(...)", and includes
     * undividedHeart.
     */
    override fun toString(): String =
        "ChargedAttack(talent1Level=$talent1Level, reactionType=$reactionType, dmgCrCd=$dmgCrCd, undividedHeart=$undividedHeart)"
}
