/*
 * Holds two boolean flags as a WeaponSpec, with equals, hashCode and copy generated by the data
 * class.
 */
package com.dradazo.tool.genshin.calculation

data class SwordCalamityOfEshu(
    val protectedByShield: Boolean,
    val isNormalOrChargeHit: Boolean,
) : WeaponSpec() {
    companion object {}
}
