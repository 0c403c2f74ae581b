package com.dradazo.tool.genshin.calculation

/**
 * Crit damage as a Float, distinct from the crit rate Cr.
 */
data class Cd(val v1: Float) : StatValue() {
    companion object
}
