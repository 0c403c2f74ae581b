/*
 * Holds one Float, v1, as a StatValue; data class copy() derives changed values.
 */
package com.dradazo.tool.genshin.calculation

data class PhysicalRes(val v1: Float) : StatValue() {
    companion object
}
