/*
 * Weapon spec holding one Boolean, afterElementalSkill, with value-based equality as a data class.
 */
package com.dradazo.tool.genshin.calculation

/**
 * Lightbearing Moonshard
 */
data class SwordLightbearingMoonshard(
    val afterElementalSkill: Boolean,
) : WeaponSpec() {

    companion object
}
