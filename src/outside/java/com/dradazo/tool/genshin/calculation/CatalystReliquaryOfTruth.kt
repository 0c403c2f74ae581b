/*
 * Holds two Boolean flags as a WeaponSpec value with value-based equality and copy.
 */
package com.dradazo.tool.genshin.calculation

data class CatalystReliquaryOfTruth(
    val secretOfLies: Boolean,
    val moonOfTruth: Boolean,
) : WeaponSpec() {
    companion object
}
