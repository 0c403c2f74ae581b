package com.dradazo.tool.genshin.calculation

/**
 * A single-payload Action variant holding a value of type LaylaAction.
 */
data class Layla(
    val v1: LaylaAction
) : Action() {
    companion object
}
