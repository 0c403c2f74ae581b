/*
 * Holds two Boolean flags as a WeaponSpec value with value-based equality and copy.
 */
package com.dradazo.tool.genshin.calculation

data class CatalystDawningFrost(
    val chargedAttackHit: Boolean,
    val elementalSkillHit: Boolean,
) : WeaponSpec() {
    companion object
}
