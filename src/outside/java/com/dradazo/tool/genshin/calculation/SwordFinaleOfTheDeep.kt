/*
 * Holds two boolean flags, and copy lets callers change one while keeping the other.
 */
package com.dradazo.tool.genshin.calculation

data class SwordFinaleOfTheDeep(
    val afterElementalSkill: Boolean,
    val bondOfLifeCleared: Boolean,
) : WeaponSpec() {
    companion object {
    }
}
