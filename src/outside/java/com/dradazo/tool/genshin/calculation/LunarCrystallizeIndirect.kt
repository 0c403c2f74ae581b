/*
 * An Action that holds a crit type and a character level, whose UByte type limits it to 0 through
 * 255.
 */
package com.dradazo.tool.genshin.calculation

data class LunarCrystallizeIndirect(
    val crCd: CritType,
    val characterLevel: UByte
) : Action() {
    companion object
}
