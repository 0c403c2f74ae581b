/*
 * WeaponSpec with two independent boolean conditions; equal only when both flags match.
 */
package com.dradazo.tool.genshin.calculation

data class SwordSerenitysCall(
    val elementalReactionTriggered: Boolean,
    val moonsignAscendantGleam: Boolean
) : WeaponSpec() {

    companion object
}
