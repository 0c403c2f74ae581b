/*
 * Carries two boolean flags as a WeaponSpec, each of which can be set independently.
 */
package com.dradazo.tool.genshin.calculation

data class SwordBeyondTheChrysalis(
    val windsOfDevotion: Boolean,
    val windsOfDefiance: Boolean
) : WeaponSpec() {
    companion object {}
}
