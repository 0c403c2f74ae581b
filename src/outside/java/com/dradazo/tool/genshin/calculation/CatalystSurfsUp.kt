/*
 * WeaponSpec value carrying one stack count, stored as an unsigned byte.
 */
package com.dradazo.tool.genshin.calculation

data class CatalystSurfsUp(
    val scorchingSummerStacks: UByte,
) : WeaponSpec() {
    companion object
}
