package com.dradazo.tool.genshin.calculation

/**
 * The constructor is private; harmonicMovement is a UByte and is independent of the contrapuntal
 * flag.
 */
data class ClaymoreForgedByTheGoldenMelody private constructor(
    val harmonicMovement: UByte,
    val contrapuntal: Boolean,
) : WeaponSpec() {
    companion object
}
