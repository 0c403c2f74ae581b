package com.dradazo.tool.genshin.calculation

/**
 * The only input is the wrapped MavuikaAction.
 */
data class Mavuika(val v1: MavuikaAction): Action() {
    companion object
}
