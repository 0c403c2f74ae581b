/*
 * Holds a single Float as another StatValue case, shaped like AnemoDmg.
 */
package com.dradazo.tool.genshin.calculation

data class CryoDmg(val v: Float) : StatValue() {
    companion object
}
