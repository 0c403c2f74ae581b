/*
 * Immutable CalculationSpec variant with LuminousIllusion's three fields; data class equality
 * never treats instances of the two classes as equal.
 */
package com.dradazo.tool.genshin.calculation

data class WaterWheel(
    val talent2Level: UByte,
    val reactionType: Reaction,
    val dmgCrCd: CritType,
) : CalculationSpec() {
    companion object
}
