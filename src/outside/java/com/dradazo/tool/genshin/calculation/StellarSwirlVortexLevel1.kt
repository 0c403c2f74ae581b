/*
 * An Action that holds a crit type and a character level; data-class equality compares both
 * fields.
 */
package com.dradazo.tool.genshin.calculation

data class StellarSwirlVortexLevel1(
    val crCd: CritType,
    val characterLevel: UByte
) : Action() {
    companion object
}
