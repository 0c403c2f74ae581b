package com.dradazo.tool.genshin.calculation

/**
 * Integer stat like Em, so v1 cannot hold fractional values.
 */
data class Hp(val v1: Int) : SealedVariant() {
    companion object
}
