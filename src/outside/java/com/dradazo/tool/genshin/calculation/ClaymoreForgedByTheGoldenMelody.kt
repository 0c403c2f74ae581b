package com.dradazo.tool.genshin.calculation

/**
 * The constructor is public; harmonicMovement is a UByte and is independent of the contrapuntal
 * flag.
 */
data class ClaymoreForgedByTheGoldenMelody(
    val harmonicMovement: UByte,
    val contrapuntal: Boolean,
) : WeaponSpec() {
    companion object
}
