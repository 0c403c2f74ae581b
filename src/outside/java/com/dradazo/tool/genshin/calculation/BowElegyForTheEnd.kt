/*
 * Weapon spec holding a single Boolean flag; the data class gives value equality and copy.
 */
package com.dradazo.tool.genshin.calculation

data class BowElegyForTheEnd(
    val millennialMovement: Boolean,
) : WeaponSpec() {
    companion object
}
