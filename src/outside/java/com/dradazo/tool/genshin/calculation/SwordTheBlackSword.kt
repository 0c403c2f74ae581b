/*
 * WeaponSpec with two independent boolean conditions; equal only when both flags match.
 */
package com.dradazo.tool.genshin.calculation

data class SwordTheBlackSword(
    val isNormalOrChargeHit: Boolean,
    val normalChargedCritHit: Boolean
) : WeaponSpec() {

    companion object
}
