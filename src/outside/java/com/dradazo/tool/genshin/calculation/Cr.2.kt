package com.dradazo.tool.genshin.calculation

/**
 * Crit rate as a Float; Cd holds the damage half.
 */
data class Cr(val v1: Float) : StatValue() {
    companion object
}
