/*
 * A CalculationEffect holding two UByte levels, a reaction, a crit type and three boolean toggles.
 */
package com.dradazo.tool.genshin.calculation

data class ElementalSkillSesshouSakura(
    val talent2Level: UByte,
    val sakuraLevel: UByte,
    val reactionType: Reaction,
    val dmgCrCd: CritType,
    val edictOfCleansing: Boolean,
    val enlightenedBlessingActive: Boolean,
    val c6DefIgnoreActive: Boolean
) : CalculationEffect() {
    companion object {
    }
}
