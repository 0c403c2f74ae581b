/*
 * Value-type WeaponSpec with one boolean condition; data class gives field-based equality and
 * copy().
 */
package com.dradazo.tool.genshin.calculation

data class PolearmTheCatch(
    val isBurstHit: Boolean,
) : WeaponSpec() {

    companion object
}
