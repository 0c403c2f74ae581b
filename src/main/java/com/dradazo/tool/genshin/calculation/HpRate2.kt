/*
 * Wraps one Float in v as a StatValue case, equal by value.
 */
package com.dradazo.tool.genshin.calculation

data class HpRate2(val v: Float) : StatValue() {
    companion object
}
