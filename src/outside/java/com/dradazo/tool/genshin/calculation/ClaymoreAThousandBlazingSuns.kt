/*
 * Holds two Boolean flags as a WeaponSpec value with value-based equality and copy.
 */
package com.dradazo.tool.genshin.calculation

data class ClaymoreAThousandBlazingSuns(
    val gainScrochingBrilliance: Boolean,
    val inNightsoul: Boolean,
) : WeaponSpec() {
    companion object
}
