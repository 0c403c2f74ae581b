/*
 * An Action that holds a crit type and a character level, which as a UByte cannot be negative.
 */
package com.dradazo.tool.genshin.calculation

data class StellarSwirlInitial(
    val crCd: CritType,
    val characterLevel: UByte
) : Action() {
    companion object
}
