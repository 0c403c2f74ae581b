/*
 * StatValue subtype wrapping one Float; two instances with equal values compare equal.
 */
package com.dradazo.tool.genshin.calculation

data class GeoRes(val v1: Float) : StatValue() {
    companion object
}
