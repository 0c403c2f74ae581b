package com.dradazo.tool.genshin.calculation

/**
 * The constructor is private, so instances come only from code inside this class or its companion;
 * a UInt count cannot be negative.
 */
data class PolearmDeathmatch private constructor(
    val enemiesNearby: UInt,
) : WeaponSpec() {
    companion object
}
