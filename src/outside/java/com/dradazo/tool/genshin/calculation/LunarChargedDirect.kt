/*
 * Action subtype pairing a BaseDamage with a CritType, compared by both fields.
 */
package com.dradazo.tool.genshin.calculation

data class LunarChargedDirect (
    val baseDamage: BaseDamage, 
    val crCd: CritType
)  : Action() {
    companion object
}
