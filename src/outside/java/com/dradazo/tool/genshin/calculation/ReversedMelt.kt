package com.dradazo.tool.genshin.calculation

/**
 * Has the same three fields as Melt but is a separate class, so the two never compare equal.
 */
internal data class ReversedMelt(
    val baseDamage: BaseDamage,
    val crCd: CritType,
    val characterLevel: UByte,
) : Action() {
    companion object
}
