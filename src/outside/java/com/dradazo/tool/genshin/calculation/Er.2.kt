package com.dradazo.tool.genshin.calculation

/**
 * Float stat variant; two instances are equal only when v1 compares equal as a Float.
 */
data class Er(val v1: Float) : SealedVariant() {
    companion object
}
