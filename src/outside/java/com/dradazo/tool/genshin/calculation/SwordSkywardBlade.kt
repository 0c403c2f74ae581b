/*
 * Value-type WeaponSpec carrying one boolean condition, compared and copied by that field.
 */
package com.dradazo.tool.genshin.calculation

data class SwordSkywardBlade(
    val skypiercingMight: Boolean,
) : WeaponSpec() {

    companion object
}
