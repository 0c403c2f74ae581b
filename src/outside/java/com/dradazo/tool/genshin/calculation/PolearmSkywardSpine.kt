/*
 * Holds a single boolean flag, and the empty companion lets extensions target the type name.
 */
package com.dradazo.tool.genshin.calculation

data class PolearmSkywardSpine(val extraDmg: Boolean) : WeaponSpec() {
    companion object {}
}
