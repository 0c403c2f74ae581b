package com.dradazo.tool.genshin.calculation

/**
 * The private constructor keeps creation inside this class or its companion; UByte limits the
 * stacks to 0..255.
 */
data class ClaymoreRoyalGreatsword private constructor(
    val focusStacks: UByte,
) : WeaponSpec() {
    companion object
}
