/*
 * Holds one Boolean activation flag as a WeaponSpec; copy() changes it without mutation.
 */
package com.dradazo.tool.genshin.calculation

data class ClaymoreSongOfBrokenPines(
    val bannerHymnActive: Boolean,
) : WeaponSpec() {
    companion object
}
