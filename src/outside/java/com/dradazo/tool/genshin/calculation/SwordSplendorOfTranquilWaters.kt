/*
 * WeaponSpec keeping two separate UByte stack counts, each ranging from 0 to 255.
 */
package com.dradazo.tool.genshin.calculation

data class SwordSplendorOfTranquilWaters(
    val selfHpChangeStack: UByte,
    val otherHpChangeStack: UByte,
) : WeaponSpec() {

    companion object
}
