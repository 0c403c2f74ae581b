package com.dradazo.tool.genshin.calculation

/**
 * Percentage attack, kept apart from the flat Atk value.
 */
data class AtkRate(val v1: Float) : StatValue() {
    companion object
}
