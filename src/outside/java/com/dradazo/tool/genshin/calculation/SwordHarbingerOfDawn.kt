/*
 * Weapon spec carrying one Boolean, hpAbove90Percent; two specs with equal flags compare equal.
 */
package com.dradazo.tool.genshin.calculation

/**
 * Harbinger of Dawn
 */
data class SwordHarbingerOfDawn(
    val hpAbove90Percent: Boolean,
) : WeaponSpec() {

    companion object
}
