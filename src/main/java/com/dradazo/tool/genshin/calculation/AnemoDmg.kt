/*
 * Holds a single Float as one StatValue case; its companion object is empty.
 */
package com.dradazo.tool.genshin.calculation

data class AnemoDmg(val v: Float) : StatValue() {
    companion object
}
