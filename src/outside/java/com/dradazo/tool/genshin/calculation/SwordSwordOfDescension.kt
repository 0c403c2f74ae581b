/*
 * WeaponSpec with two independent boolean conditions; equal only when both flags match.
 */
package com.dradazo.tool.genshin.calculation

data class SwordSwordOfDescension(
    val normalChargedHit: Boolean,
    val travelerEquipped: Boolean
) : WeaponSpec() {

    companion object
}
