package com.dradazo.tool.genshin.calculation

/**
 * The private constructor keeps creation inside this class or its companion; the UByte stacks
 * range from 0 to 255.
 */
data class SwordAbsolution private constructor(
    val bondOfLifeStacks: UByte,
) : WeaponSpec() {
    companion object
}
