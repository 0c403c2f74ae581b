package com.dradazo.tool.genshin.calculation

/**
 * Action variant wrapping one EquitableJudgmentStep. As a data class it gets copy and
 * destructuring.
 */
internal data class Neuvillette(val v1: EquitableJudgmentStep) : Action() {
    companion object
}
