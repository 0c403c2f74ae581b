/*
 * Holds one Boolean flag as a WeaponSpec value, compared by its contents.
 */
package com.dradazo.tool.genshin.calculation

data class CatalystStarcallersWatch(
    val gainMirrorOfNight: Boolean,
) : WeaponSpec() {
    companion object
}
