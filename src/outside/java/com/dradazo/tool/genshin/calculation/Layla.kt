package com.dradazo.tool.genshin.calculation

/**
 * A single-payload Action variant holding a value of type OtherBase.
 */
data class Layla(
    val v1: OtherBase
) : Action() {
    companion object
}
