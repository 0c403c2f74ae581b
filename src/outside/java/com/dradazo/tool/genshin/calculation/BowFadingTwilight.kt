/*
 * Weapon spec whose only state is an unsigned byte, so it ranges from 0 to 255.
 */
package com.dradazo.tool.genshin.calculation

data class BowFadingTwilight(
    val state: UByte
) : WeaponSpec() {
    companion object
}
