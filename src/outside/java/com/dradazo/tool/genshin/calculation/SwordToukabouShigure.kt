/*
 * Weapon spec with one Boolean, cursedParasol, compared by value like the other sword specs.
 */
package com.dradazo.tool.genshin.calculation

/**
 * Toukabou Shigure
 */
data class SwordToukabouShigure(
    val cursedParasol: Boolean,
) : WeaponSpec() {

    companion object
}
