/*
 * Holds two boolean flags, and nothing here stops both being true together.
 */
package com.dradazo.tool.genshin.calculation

data class SwordAzurelight(val skillActive: Boolean, val zeroEnergy: Boolean) : WeaponSpec() {
    companion object {}
}
