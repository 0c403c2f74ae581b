/*
 * Wraps one Int in v as a StatValue case, equal by value.
 */
package com.dradazo.tool.genshin.calculation

data class Atk2(val v: Int) : StatValue() {
    companion object
}
