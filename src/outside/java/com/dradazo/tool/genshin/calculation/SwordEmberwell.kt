/*
 * Packs two boolean flags into a value-compared WeaponSpec subtype.
 */
package com.dradazo.tool.genshin.calculation

data class SwordEmberwell(
    val elementalReactionTriggered: Boolean,
    val stellarGlimmerTriggered: Boolean,
) : WeaponSpec() {
    companion object {}
}
