/*
 * An immutable StellarAttackSpec case carrying a talent level, a CritType, and trigger and stack
 * counts as UByte.
 */
package com.dradazo.tool.genshin.calculation

data class BurstConvectiveInhibitionRayStellarConduct(
    val talent3Level: UByte,
    val dmgCrCd: CritType,
    val effectiveTriggerCount: UByte,
    val improvedTacticsStacks: UByte,
) : StellarAttackSpec() {
    companion object
}
