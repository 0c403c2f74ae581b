/*
 * Holds one Boolean attack-type flag as an immutable WeaponSpec; copy() produces variants.
 */
package com.dradazo.tool.genshin.calculation

data class PolearmWhiteTassel(
    val isNormalAttack: Boolean,
) : WeaponSpec() {
    companion object
}
