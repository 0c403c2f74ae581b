/*
 * Wraps one ChargedAttackBase as an Action case; equality compares that value.
 */
package com.dradazo.tool.genshin.calculation

/** 胡桃計算結果 */
data class HuTao(
    val v1: ChargedAttackBase
) : Action() {
    companion object
}
