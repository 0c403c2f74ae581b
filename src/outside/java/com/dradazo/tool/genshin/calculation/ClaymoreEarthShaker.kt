/*
 * Holds two independent Boolean flags as a WeaponSpec value compared by contents.
 */
package com.dradazo.tool.genshin.calculation

data class ClaymoreEarthShaker(
    val isPyroReactionTriggered: Boolean,
    val elementalAttack: Boolean,
) : WeaponSpec() {
    companion object
}
