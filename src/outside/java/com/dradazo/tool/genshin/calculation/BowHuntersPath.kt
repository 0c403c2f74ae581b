/*
 * Weapon spec with two independent Boolean flags, so all four combinations can be built.
 */
package com.dradazo.tool.genshin.calculation

data class BowHuntersPath(
    val afterChargeHit: Boolean,
    val isChargeHit: Boolean
) : WeaponSpec() {
    companion object
}
