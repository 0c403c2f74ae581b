/*
 * Wraps one DamageEffect as an Action case; equality compares that value.
 */
package com.dradazo.tool.genshin.calculation

/** 艾斯科菲效果 */
public data class Escoffier(
    val v1: DamageEffect
): Action() {
    public companion object
}
