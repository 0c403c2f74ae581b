/*
 * Weapon spec with one Boolean, harmonicFull; copy() can change it and leaves the original
 * unchanged.
 */
package com.dradazo.tool.genshin.calculation

/**
 * The Flute
 */
data class SwordTheFlute(
    val harmonicFull: Boolean,
) : WeaponSpec() {

    companion object
}
