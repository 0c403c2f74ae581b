/*
 * An Action that holds base damage and a crit type, with data-class equality and copy.
 */
package com.dradazo.tool.genshin.calculation

data class LunarCrystallizeDirect(val baseDamage: BaseDamage, val crCd: CritType) : Action() {
    companion object
}
