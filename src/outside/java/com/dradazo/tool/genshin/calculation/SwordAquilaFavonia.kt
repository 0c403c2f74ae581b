/*
 * Holds one Boolean damage-taken flag as a WeaponSpec, declared in a single line.
 */
package com.dradazo.tool.genshin.calculation

data class SwordAquilaFavonia(val tookDmg: Boolean) : WeaponSpec() {
    companion object
}
