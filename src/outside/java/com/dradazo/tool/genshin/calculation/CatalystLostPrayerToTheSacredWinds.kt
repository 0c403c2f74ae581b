package com.dradazo.tool.genshin.calculation

/**
 * Internal constructor; the stack count is a UByte from 0 to 255.
 */
data class CatalystLostPrayerToTheSacredWinds internal constructor(
    val boundlessBlessingStacks: UByte): WeaponSpec() {
    companion object
}
