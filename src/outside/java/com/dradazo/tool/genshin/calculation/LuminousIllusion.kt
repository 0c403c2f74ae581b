/*
 * Immutable CalculationSpec variant made of a talent level, reaction type and crit mode, compared
 * field by field.
 */
package com.dradazo.tool.genshin.calculation

data class LuminousIllusion(
    val talent2Level: UByte,
    val reactionType: Reaction,
    val dmgCrCd: CritType,
) : CalculationSpec() {
    companion object
}
