/*
 * Holds a single Float, v, as a StatValue, compared by value.
 */
package com.dradazo.tool.genshin.calculation

data class PyroDmg(val v: Float) : StatValue() {
    companion object
}
