package com.dradazo.tool.genshin.calculation

/**
 * The kill stack count is a UByte set through a public constructor.
 */
data class ClaymoreBlackcliffSlasher(
    val killEnemyStacks: UByte,
) : WeaponSpec() {
    companion object
}
