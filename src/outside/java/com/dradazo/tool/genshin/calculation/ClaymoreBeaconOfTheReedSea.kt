/*
 * Holds three Boolean flags as a WeaponSpec value; any combination is allowed.
 */
package com.dradazo.tool.genshin.calculation

data class ClaymoreBeaconOfTheReedSea(
    val skillHit: Boolean,
    val damaged: Boolean,
    val notShielded: Boolean,
) : WeaponSpec() {
    companion object
}
