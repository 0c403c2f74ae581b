package com.dradazo.tool.genshin.calculation

/**
 * The kill stack count is a UByte held behind a private constructor.
 */
data class ClaymoreBlackcliffSlasher private constructor(
    val killEnemyStacks: UByte,
) : WeaponSpec() {
    companion object
}
