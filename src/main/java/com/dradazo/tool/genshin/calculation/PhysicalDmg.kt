/*
 * Wraps one Float, v, as a StatValue; equality and hashCode follow that Float.
 */
package com.dradazo.tool.genshin.calculation

data class PhysicalDmg(val v: Float) : StatValue() {
    companion object
}
