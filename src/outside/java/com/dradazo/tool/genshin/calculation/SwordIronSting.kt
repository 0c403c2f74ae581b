/*
 * Weapon spec holding a stack count as UByte, so values stay within 0 to 255.
 */
package com.dradazo.tool.genshin.calculation

/**
 * Iron Sting
 */
data class SwordIronSting(
    val increaseDmgStacks: UByte,
) : WeaponSpec() {

    companion object
}
