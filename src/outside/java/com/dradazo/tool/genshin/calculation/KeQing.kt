/*
 * Wraps one KeQingAction as an Action case; equality compares that value.
 */
package com.dradazo.tool.genshin.calculation

/** 刻晴 計算結果 */
data class KeQing(
    val v1: KeQingAction
) : Action() {
    companion object
}
