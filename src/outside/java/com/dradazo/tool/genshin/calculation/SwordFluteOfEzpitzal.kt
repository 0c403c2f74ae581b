/*
 * Value-type WeaponSpec carrying one boolean condition, compared and copied by that field.
 */
package com.dradazo.tool.genshin.calculation

data class SwordFluteOfEzpitzal(
    val afterElementalSkill: Boolean,
) : WeaponSpec() {

    companion object
}
