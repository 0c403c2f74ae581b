/*
 * Holds one Float, v, as a StatValue; data class equality compares that value.
 */
package com.dradazo.tool.genshin.calculation

data class DendroDmg(val v: Float) : StatValue() {
    companion object
}
