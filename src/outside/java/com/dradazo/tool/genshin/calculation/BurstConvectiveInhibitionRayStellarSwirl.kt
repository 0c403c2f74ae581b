/*
 * Same as the Conduct burst spec but without an effective trigger count.
 */
package com.dradazo.tool.genshin.calculation

data class BurstConvectiveInhibitionRayStellarSwirl(
    val talent3Level: UByte,
    val dmgCrCd: CritType,
    val improvedTacticsStacks: UByte,
) : StellarAttackSpec() {
    companion object
}
