/*
 * Wraps a single Float, v1, as a StatValue, compared by value.
 */
package com.dradazo.tool.genshin.calculation

data class PyroRes(val v1: Float) : StatValue() {
    companion object
}
