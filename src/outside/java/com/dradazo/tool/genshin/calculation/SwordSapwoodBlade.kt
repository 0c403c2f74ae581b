/*
 * Value-type WeaponSpec carrying one boolean condition, compared and copied by that field.
 */
package com.dradazo.tool.genshin.calculation

data class SwordSapwoodBlade(
    val pickUpLeaf: Boolean,
) : WeaponSpec() {

    companion object
}
