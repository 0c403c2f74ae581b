/*
 * Wraps one ElementalAttackBase as an Action case; equality compares that value.
 */
package com.dradazo.tool.genshin.calculation

/** Kinich 計算結果 */
data class Kinich(
    val v1: ElementalAttackBase
) : Action() {
    companion object
}
