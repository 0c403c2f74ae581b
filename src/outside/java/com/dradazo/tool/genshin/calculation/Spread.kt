/*
 * An Action that combines base damage, a crit type and an unsigned-byte character level, compared
 * field by field.
 */
package com.dradazo.tool.genshin.calculation

data class Spread(
    val baseDamage: BaseDamage,
    val crCd: CritType,
    val characterLevel: UByte
) : Action() {
    companion object
}
