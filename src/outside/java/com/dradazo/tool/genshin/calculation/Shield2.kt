package com.dradazo.tool.genshin.calculation

/**
 * Wraps a single Float so it can be passed wherever a StatValue is expected.
 */
data class Shield2(val v1: Float) : StatValue() {
    companion object
}
