/*
 * Value-type WeaponSpec carrying one boolean condition, compared and copied by that field.
 */
package com.dradazo.tool.genshin.calculation

data class SwordSwordOfNarzissenkreuz(
    val noArkhe: Boolean,
) : WeaponSpec() {

    companion object
}
