/*
 * An immutable Action that holds a crit type and a character level, compared by value.
 */
package com.dradazo.tool.genshin.calculation

data class LunarChargedIndirect(
    val crCd: CritType,
    val characterLevel: UByte
) : Action() {
    companion object
}
