/*
 * Bundles base damage, element, crit type and character level into one Action.
 */
package com.dradazo.tool.genshin.calculation

data class DirectDamage(
    val baseDamage: BaseDamage,
    val elementType: Element,
    val crCd: CritType,
    val characterLevel: UByte
) : Action() {
    companion object {
    }
}
