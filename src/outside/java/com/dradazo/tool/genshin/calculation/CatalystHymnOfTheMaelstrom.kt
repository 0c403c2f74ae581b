package com.dradazo.tool.genshin.calculation

/**
 * The internal constructor means outside code cannot create instances directly.
 */
data class CatalystHymnOfTheMaelstrom internal constructor(
    val vaticVintageStacks: UByte,
    val frozenOrStellarSwirlTriggered: Boolean): WeaponSpec() {
    companion object
}
