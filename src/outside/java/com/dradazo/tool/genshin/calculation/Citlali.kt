/*
 * Immutable Action holding one StormActionBase; equality and copy() come from that single field.
 */
package com.dradazo.tool.genshin.calculation

data class Citlali(
    val v1: StormActionBase,
) : Action() {

    companion object
}
