package com.dradazo.tool.genshin.calculation

/**
 * Action variant wrapping one CalculationSpec. Its equality and hash code delegate to that spec.
 */
internal data class Nilou(val v1: CalculationSpec) : Action() {
    companion object
}
