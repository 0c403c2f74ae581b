/*
 * Holds one Float, v, as a StatValue, with copy() for changed values.
 */
package com.dradazo.tool.genshin.calculation

data class HydroDmg(val v: Float) : StatValue() {
    companion object
}
