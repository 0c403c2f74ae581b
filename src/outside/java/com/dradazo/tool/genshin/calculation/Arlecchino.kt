/*
 * Holds a single AttackBase in v1 as an Action subtype, with an empty companion object.
 */
package com.dradazo.tool.genshin.calculation

data class Arlecchino(
    val `v1`: AttackBase,
) : Action() {
    companion object
}
