/*
 * An Action that holds base damage, an element, a crit type and an unsigned-byte effective trigger
 * count.
 */
package com.dradazo.tool.genshin.calculation

data class StellarConductDirect(
    val baseDamage: BaseDamage,
    val elementType: Element,
    val crCd: CritType,
    val effectiveTriggerCount: UByte
) : Action() {
    companion object
}
