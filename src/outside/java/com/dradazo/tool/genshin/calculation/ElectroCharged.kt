/*
 * An Action value holding a single Element, compared by value.
 */
package com.dradazo.tool.genshin.calculation

data class ElectroCharged(val elementType: Element) : Action() {
    companion object
}
