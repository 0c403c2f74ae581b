package com.dradazo.tool.genshin.calculation

/**
 * The private constructor keeps creation inside this class or its companion; UByte seal stacks
 * range from 0 to 255.
 */
data class ClaymoreVerdict private constructor(
    val sealStacks: UByte,
) : WeaponSpec() {
    companion object
}
