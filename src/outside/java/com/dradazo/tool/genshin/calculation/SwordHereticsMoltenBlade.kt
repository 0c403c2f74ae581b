/*
 * Weapon spec pairing a post-skill flag with a Float distance ratio; no range is enforced here.
 */
package com.dradazo.tool.genshin.calculation

/**
 * Heretic's Molten Blade
 */
data class SwordHereticsMoltenBlade(
    val afterElementalSkill: Boolean,

    val moveDistanceRatio: Float,
) : WeaponSpec() {

    companion object
}
