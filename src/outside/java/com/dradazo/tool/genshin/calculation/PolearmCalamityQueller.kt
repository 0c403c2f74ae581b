/*
 * WeaponSpec value combining an unsigned byte stack count with an off-field flag.
 */
package com.dradazo.tool.genshin.calculation

data class PolearmCalamityQueller(
    val atkBonusStack: UByte,
    val notOnTheField: Boolean,
) : WeaponSpec() {
    companion object
}
