package com.dradazo.tool.genshin.calculation

/**
 * Action variant wrapping a single CombatStep. Its equality follows that step's equals.
 */
internal data class Nahida(val v1: CombatStep) : Action() {
    companion object
}
