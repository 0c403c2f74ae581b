package com.dradazo.tool.genshin.calculation

/**
 * 不套用任何修正
 */
object NoModifier : Action()
