package com.dradazo.tool.genshin.calculation

/**
 * The constructor is public, so instances can also come from code outside this class, such as
 * WeaponSpecConverter; a UInt count cannot be negative.
 */
data class PolearmDeathmatch(
    val enemiesNearby: UInt,
) : WeaponSpec() {
    companion object
}
