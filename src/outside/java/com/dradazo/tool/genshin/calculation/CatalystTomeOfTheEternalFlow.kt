package com.dradazo.tool.genshin.calculation

/**
 * WeaponSpec value whose only input is an unsigned byte stack count.
 */
data class CatalystTomeOfTheEternalFlow(
    val hpChangeStack: UByte,
) : WeaponSpec() {
    companion object
}
