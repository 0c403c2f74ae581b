/*
 * Wraps one Int in v as a StatValue case, equal by value.
 */
package com.dradazo.tool.genshin.calculation

data class Def2(val v: Int) : StatValue() {
    companion object
}
