package com.dradazo.tool.genshin.calculation

/**
 * The hymn stack count is a UByte set through a public constructor.
 */
data class ClaymoreGestOfTheMightyWolf(
    val fourWindsHymnStacks: UByte,
    val hexereiSecretRite: Boolean,
) : WeaponSpec() {
    companion object
}
