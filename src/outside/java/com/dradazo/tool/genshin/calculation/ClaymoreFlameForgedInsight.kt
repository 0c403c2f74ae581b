/*
 * Holds one Boolean flag as a WeaponSpec value, compared by its contents.
 */
package com.dradazo.tool.genshin.calculation

data class ClaymoreFlameForgedInsight(
    val targetedReactionTriggered: Boolean,
) : WeaponSpec() {
    companion object
}
