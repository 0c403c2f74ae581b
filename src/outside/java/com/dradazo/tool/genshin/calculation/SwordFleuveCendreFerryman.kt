/*
 * Holds two boolean flags in a WeaponSpec data class with value equality.
 */
package com.dradazo.tool.genshin.calculation

data class SwordFleuveCendreFerryman(
    val isSkillHit: Boolean,
    val afterElementalSkill: Boolean,
) : WeaponSpec() {
    companion object {}
}
