package com.dradazo.tool.genshin.calculation

/**
 * Cryo damage bonus stored as a Float, like AnemoDmg.
 */
data class CryoDmg(val v1: Float) : StatValue() {
    companion object
}
