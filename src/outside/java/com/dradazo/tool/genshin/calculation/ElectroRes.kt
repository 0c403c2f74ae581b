/*
 * StatValue subtype wrapping one Float; equality and hashCode come from that value alone.
 */
package com.dradazo.tool.genshin.calculation

data class ElectroRes(val v1: Float) : StatValue() {
    companion object
}
