package com.dradazo.tool.genshin.calculation

/**
 * Flat attack is the only stat here stored as a whole number.
 */
data class Atk(val v1: Int) : StatValue() {
    companion object
}
