/*
 * Holds one Boolean flag as a WeaponSpec value, compared by its contents.
 */
package com.dradazo.tool.genshin.calculation

data class CatalystSacrificialJade(
    val enableEffect: Boolean,
) : WeaponSpec() {
    companion object
}
