/*
 * Wraps one ElementalSkillBase as an Action case; equality compares that value.
 */
package com.dradazo.tool.genshin.calculation

/** 藍硯 計算結果 */
data class LanYan(
    val v1: ElementalSkillBase
) : Action() {
    companion object
}
