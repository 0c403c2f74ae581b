/*
 * WeaponSpec value carrying a single theme selector as an unsigned byte.
 */
package com.dradazo.tool.genshin.calculation

data class CatalystTheWidsith(
    val theme: UByte,
) : WeaponSpec() {
    companion object
}
