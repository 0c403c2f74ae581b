package com.dradazo.tool.genshin.calculation

/**
 * The public constructor lets code outside this class create instances; UByte limits the stacks
 * to 0..255.
 */
data class ClaymoreRoyalGreatsword(
    val focusStacks: UByte,
) : WeaponSpec() {
    companion object
}
