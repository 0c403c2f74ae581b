/*
 * Holds two boolean flags, and all four combinations are accepted without validation.
 */
package com.dradazo.tool.genshin.calculation

data class PolearmSymphonistOfScents(val notOnTheField: Boolean, val isHealing: Boolean) :
    WeaponSpec() {
    companion object {}
}
