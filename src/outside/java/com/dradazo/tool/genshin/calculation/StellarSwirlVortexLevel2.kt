/*
 * An Action that holds a crit type and a character level, with the same fields as the level 1
 * variant.
 */
package com.dradazo.tool.genshin.calculation

data class StellarSwirlVortexLevel2(
    val crCd: CritType,
    val characterLevel: UByte
) : Action() {
    companion object
}
