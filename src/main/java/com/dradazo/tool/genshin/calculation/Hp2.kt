package com.dradazo.tool.genshin.calculation

/**
 * Integer stat like Em, so v cannot hold fractional values.
 */
data class Hp2(val v: Int) : StatValue() {
    /**
     * Data class, so equals and hashCode depend on v alone.
     */
    companion object
}
