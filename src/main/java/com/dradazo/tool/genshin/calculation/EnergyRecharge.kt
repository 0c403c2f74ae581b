package com.dradazo.tool.genshin.calculation

/**
 * Float stat variant; two instances are equal only when v compares equal as a Float.
 */
data class EnergyRecharge(val v: Float) : StatValue() {
    /**
     * The empty companion gives extension functions a type-level receiver.
     */
    companion object
}
