package com.dradazo.tool.genshin.calculation

/**
 * Has the same fields as ReversedMelt, but as a distinct class, equal field values still give
 * unequal objects.
 */
internal data class ReversedVaporize(
    val baseDamage: BaseDamage,
    val crCd: CritType,
    val characterLevel: UByte,
) : Action() {
    companion object
}
