/*
 * Another StatValue case holding one Float, here named v1 rather than v.
 */
package com.dradazo.tool.genshin.calculation

data class AnemoRes(val v1: Float) : StatValue() {
    companion object
}
