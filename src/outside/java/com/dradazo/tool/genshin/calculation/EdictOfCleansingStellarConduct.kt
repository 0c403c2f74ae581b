/*
 * Immutable effect holding a crit choice, a UByte trigger count and a C6 flag, compared by value.
 */
package com.dradazo.tool.genshin.calculation

data class EdictOfCleansingStellarConduct(
    val dmgCrCd: CritType,
    val effectiveTriggerCount: UByte,
    val c6StellarConductCdActive: Boolean,
) : CalculationEffect() {
    companion object
}
