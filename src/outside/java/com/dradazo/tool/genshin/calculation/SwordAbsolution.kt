package com.dradazo.tool.genshin.calculation

/**
 * The public constructor lets code outside this class create instances; the UByte stacks range
 * from 0 to 255.
 */
data class SwordAbsolution(
    val bondOfLifeStacks: UByte,
) : WeaponSpec() {
    companion object
}
