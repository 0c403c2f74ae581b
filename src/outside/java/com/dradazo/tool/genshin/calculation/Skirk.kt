/*
 * An Action that wraps one BurstAttackStep, so two instances are equal when their wrapped steps
 * are equal.
 */
package com.dradazo.tool.genshin.calculation

data class Skirk(val v1: BurstAttackStep) : Action() {
    companion object
}
