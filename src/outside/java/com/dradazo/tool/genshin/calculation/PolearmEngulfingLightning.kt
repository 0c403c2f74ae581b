/*
 * Holds one Boolean burst flag as a WeaponSpec, and its empty companion can take extensions.
 */
package com.dradazo.tool.genshin.calculation

data class PolearmEngulfingLightning(
    val burstActive: Boolean,
) : WeaponSpec() {
    companion object
}
