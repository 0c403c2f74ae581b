package com.dradazo.tool.genshin.calculation

/**
 * The only input is the wrapped BurstSpec2.
 */
data class Mavuika(val v1: BurstSpec2): Action() {
    companion object
}
