/*
 * Wraps a single boolean flag in a WeaponSpec data class compared by value.
 */
package com.dradazo.tool.genshin.calculation

data class PolearmMissiveWindspear(val isAfterElementalReaction: Boolean) : WeaponSpec() {
    companion object {}
}
