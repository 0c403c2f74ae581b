/*
 * An Action that holds base damage, an element and a crit type, with equality and copy from the
 * data class.
 */
package com.dradazo.tool.genshin.calculation

data class StellarSwirlDirect(
    val baseDamage: BaseDamage,
    val elementType: Element,
    val crCd: CritType,
) : Action() {
    companion object
}
