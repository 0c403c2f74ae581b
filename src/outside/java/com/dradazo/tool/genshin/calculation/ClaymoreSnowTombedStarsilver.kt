/*
 * Holds two independent Boolean conditions, giving four combinations, as one WeaponSpec value.
 */
package com.dradazo.tool.genshin.calculation

data class ClaymoreSnowTombedStarsilver(
    val isNormalOrChargeHit: Boolean,
    val enemyCryoInfused: Boolean,
) : WeaponSpec() {
    companion object
}
