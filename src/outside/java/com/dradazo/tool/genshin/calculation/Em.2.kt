package com.dradazo.tool.genshin.calculation

/**
 * Integer stat, unlike the Float-based variants, so arithmetic on v1 is whole-number only.
 */
data class Em(val v1: Int) : SealedVariant() {
    companion object
}
