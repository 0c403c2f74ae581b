package com.dradazo.tool.genshin.calculation

/**
 * Mistsplitter Reforged
 */
data class SwordMistsplitterReforged(
    /**
     * Elemental type
     */
    val characterElementType: Element,
    /**
     * Emblem Level
     */
    val mistsplittersEmblemLevel: UByte,
) : WeaponSpec() {

    /**
     * Emblem level is UByte, so it is never negative and never exceeds 255.
     */
    companion object
}
