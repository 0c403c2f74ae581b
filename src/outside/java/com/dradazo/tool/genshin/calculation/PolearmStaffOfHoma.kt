/*
 * Wraps one boolean flag as a WeaponSpec, so two instances with equal flags are equal.
 */
package com.dradazo.tool.genshin.calculation

data class PolearmStaffOfHoma(val hpBelowHalf: Boolean) : WeaponSpec() {
    companion object {}
}
