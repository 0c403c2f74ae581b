package com.dradazo.tool.genshin.calculation

/**
 * Stores a flat Int, unlike DefRate which stores a Float.
 */
data class Def(val v1: Int) : StatValue() {
    companion object
}
