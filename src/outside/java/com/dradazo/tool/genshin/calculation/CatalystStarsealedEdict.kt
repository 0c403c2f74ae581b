/*
 * WeaponSpec value holding two flags and an unsigned byte stack count.
 */
package com.dradazo.tool.genshin.calculation

data class CatalystStarsealedEdict(
    val crystalCompounding: Boolean,
    val lawOfCombustionStacks: UByte,
    val stellarConductDmgApplies: Boolean,
) : WeaponSpec() {
    companion object
}
