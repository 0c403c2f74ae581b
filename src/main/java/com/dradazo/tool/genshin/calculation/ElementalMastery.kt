package com.dradazo.tool.genshin.calculation

/**
 * Integer stat, unlike the Float-based variants, so arithmetic on v is whole-number only.
 */
data class ElementalMastery(val v: Int) : StatValue() {
    /**
     * Data class, so copy(v = ...) is the way to change a value.
     */
    companion object
}
