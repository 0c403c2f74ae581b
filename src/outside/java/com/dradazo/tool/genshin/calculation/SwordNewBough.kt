/*
 * WeaponSpec combining a UByte stack count from 0 to 255 with a boolean flag.
 */
package com.dradazo.tool.genshin.calculation

data class SwordNewBough(
    val verdantStacks: UByte,
    val radianceStellarGlimmer: Boolean,
) : WeaponSpec() {

    companion object
}
