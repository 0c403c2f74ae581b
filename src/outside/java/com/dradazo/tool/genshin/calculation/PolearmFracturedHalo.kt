/*
 * Holds two boolean conditions as a value-compared WeaponSpec subtype with an empty companion.
 */
package com.dradazo.tool.genshin.calculation

data class PolearmFracturedHalo(
    val afterSkillOrBurst: Boolean,
    val electrifyingEdict: Boolean
) : WeaponSpec() {
    companion object {}
}
