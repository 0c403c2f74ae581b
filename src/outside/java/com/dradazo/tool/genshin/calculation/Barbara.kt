/*
 * A data class that carries one HpRegeneration value as an Action.
 */
package com.dradazo.tool.genshin.calculation

data class Barbara(
    val v1: HpRegeneration,
) : Action() {
    companion object
}
