package com.dradazo.tool.genshin.calculation

/**
 * The public constructor lets code outside this class create instances; UByte seal stacks range
 * from 0 to 255.
 */
data class ClaymoreVerdict(
    val sealStacks: UByte,
) : WeaponSpec() {
    companion object
}
