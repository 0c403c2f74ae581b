/*
 * Action subtype wrapping one StellarAttackSpec; instances are equal when their specs are.
 */
package com.dradazo.tool.genshin.calculation

data class Sandrone(
    val v1: StellarAttackSpec
) : Action() {
    companion object
}
