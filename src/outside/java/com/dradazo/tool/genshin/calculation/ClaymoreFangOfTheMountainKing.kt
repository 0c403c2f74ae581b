/*
 * Holds one UByte stack count, ranging from 0 to 255, as a WeaponSpec value.
 */
package com.dradazo.tool.genshin.calculation

data class ClaymoreFangOfTheMountainKing(
    val canopyFavorStacks: UByte,
) : WeaponSpec() {
    companion object
}
