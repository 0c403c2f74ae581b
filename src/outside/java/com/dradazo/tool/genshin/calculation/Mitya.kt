/*
 * Action variant wrapping a single RotationStep, compared by that step's equality.
 */
package com.dradazo.tool.genshin.calculation

internal data class Mitya(val v1: RotationStep) : Action() {
    companion object
}
