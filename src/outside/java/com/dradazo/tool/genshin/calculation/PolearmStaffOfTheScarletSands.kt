/*
 * Stores an unsigned byte stack count whose range of 0 to 255 comes only from the UByte type.
 */
package com.dradazo.tool.genshin.calculation

data class PolearmStaffOfTheScarletSands(val dreamOfTheScarletSandsStacks: UByte) : WeaponSpec() {
    companion object {
    }
}
