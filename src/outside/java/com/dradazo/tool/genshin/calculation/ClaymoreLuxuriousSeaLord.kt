/*
 * Holds two Boolean flags as a WeaponSpec value with value-based equality and copy.
 */
package com.dradazo.tool.genshin.calculation

data class ClaymoreLuxuriousSeaLord(
    val isBurstHit: Boolean,
    val tunaOnrush: Boolean,
) : WeaponSpec() {
    companion object
}
