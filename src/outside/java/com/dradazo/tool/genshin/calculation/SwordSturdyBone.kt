/*
 * WeaponSpec with two independent boolean conditions; equal only when both flags match.
 */
package com.dradazo.tool.genshin.calculation

data class SwordSturdyBone(
    val isNormalHit: Boolean,
    val afterSprint: Boolean,
) : WeaponSpec() {

    companion object
}
