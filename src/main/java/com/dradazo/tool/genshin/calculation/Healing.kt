/*
 * Wraps one Float as a StatValue subtype, with value-based equality as a data class.
 */
package com.dradazo.tool.genshin.calculation

data class Healing(val v: Float) : StatValue() {
    companion object
}
