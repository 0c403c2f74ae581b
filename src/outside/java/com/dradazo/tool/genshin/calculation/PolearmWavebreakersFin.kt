/*
 * WeaponSpec with a non-negative UInt energy total and a boolean hit condition.
 */
package com.dradazo.tool.genshin.calculation

data class PolearmWavebreakersFin(
    val partyEnergyCapacity: UInt,
    val isBurstHit: Boolean,
) : WeaponSpec() {

    companion object
}
