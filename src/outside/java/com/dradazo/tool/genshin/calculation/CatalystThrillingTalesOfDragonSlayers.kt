package com.dradazo.tool.genshin.calculation

/**
 * WeaponSpec value with one flag, and data class equality compares only that flag.
 */
data class CatalystThrillingTalesOfDragonSlayers(
    val atkBonus: Boolean,
) : WeaponSpec() {
    companion object
}
