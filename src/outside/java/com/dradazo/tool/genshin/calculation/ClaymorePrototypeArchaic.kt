/*
 * Holds one Boolean hit-type flag as an immutable WeaponSpec value; copy() produces variants.
 */
package com.dradazo.tool.genshin.calculation

data class ClaymorePrototypeArchaic(
    val isNormalOrChargeHit: Boolean,
) : WeaponSpec() {
    companion object
}
