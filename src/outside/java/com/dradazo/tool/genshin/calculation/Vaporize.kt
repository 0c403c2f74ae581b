/*
 * An Action that holds base damage, a crit type and an unsigned-byte character level, compared by
 * value.
 */
package com.dradazo.tool.genshin.calculation

data class Vaporize(
    val baseDamage: BaseDamage,
    val crCd: CritType,
    val characterLevel: UByte
) : Action() {
    companion object
}
