/*
 * Pairs two boolean flags in a WeaponSpec data class compared by value.
 */
package com.dradazo.tool.genshin.calculation

data class SwordAthameArtis(val burstHit: Boolean, val hexereiSecretRite: Boolean) : WeaponSpec() {
    companion object {}
}
