/*
 * Wraps one Float, named v1, as a StatValue, compared by value.
 */
package com.dradazo.tool.genshin.calculation

data class CryoRes(val v1: Float) : StatValue() {
    companion object
}
