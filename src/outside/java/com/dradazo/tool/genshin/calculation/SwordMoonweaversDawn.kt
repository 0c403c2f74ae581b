/*
 * Weapon spec pairing a burst-hit flag with an unsigned maxEnergy, which can never be negative.
 */
package com.dradazo.tool.genshin.calculation

/**
 * Moonweaver's Dawn
 */
data class SwordMoonweaversDawn(
    val isBurstHit: Boolean,
    val maxEnergy: UInt,
) : WeaponSpec() {

    companion object
}
