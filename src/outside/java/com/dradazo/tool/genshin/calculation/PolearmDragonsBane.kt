/*
 * Holds one Boolean enemy-state flag as an immutable WeaponSpec data value.
 */
package com.dradazo.tool.genshin.calculation

data class PolearmDragonsBane(
    val isHydroPyroAffected: Boolean,
) : WeaponSpec() {
    companion object
}
