package com.dradazo.tool.genshin.calculation

/**
 * The hymn stack count is a UByte held behind a private constructor.
 */
data class ClaymoreGestOfTheMightyWolf private constructor(
    val fourWindsHymnStacks: UByte,
    val hexereiSecretRite: Boolean,
) : WeaponSpec() {
    companion object
}
