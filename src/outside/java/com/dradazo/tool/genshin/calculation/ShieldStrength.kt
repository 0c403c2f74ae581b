/*
 * Wraps one Float, v1, as a StatValue; instances with equal Floats are equal.
 */
package com.dradazo.tool.genshin.calculation

data class ShieldStrength(val v1: Float) : StatValue() {
    companion object
}
