package com.dradazo.tool.genshin.calculation

/**
 * Holds an HP percentage as a Float, unlike the Int stored by Def.
 */
data class HpRate(val v1: Float) : StatValue() {
    companion object
}
