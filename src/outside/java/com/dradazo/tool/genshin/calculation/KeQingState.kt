package com.dradazo.tool.genshin.calculation

/**
 * Buff toggles plus a stack count; the UByte caps the stack count at 255 but sets no lower game
 * limit.
 */
data class KeQingState(
    val aristocraticDignityActive: Boolean,
    val tuningActive: Boolean,
    val tenaciousStarStacks: UByte,
) : CharacterSpec()
