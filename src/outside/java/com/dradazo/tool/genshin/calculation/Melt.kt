/*
 * Action variant holding base damage, a crit setting and a character level, which as an unsigned
 * byte ranges from 0 to 255.
 */
package com.dradazo.tool.genshin.calculation

internal data class Melt(
    val baseDamage: BaseDamage,
    val crCd: CritType,
    val characterLevel: UByte,
) : Action() {
    companion object
}
