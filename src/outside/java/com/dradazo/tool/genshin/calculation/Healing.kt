package com.dradazo.tool.genshin.calculation

/**
 * Float stat variant; the value is stored as given with no range check.
 */
data class Healing(val v1: Float) : SealedVariant() {
    companion object
}
