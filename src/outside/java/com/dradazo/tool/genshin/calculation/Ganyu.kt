/*
 * Wraps one GanyuAction as an Action case; equality compares that value.
 */
package com.dradazo.tool.genshin.calculation

/** 甘雨效果 */
public data class Ganyu(
    val v1: GanyuAction
): Action() {
    public companion object
}
