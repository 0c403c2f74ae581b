/*
 * An Action whose only field is an element, with hashCode and toString derived from it.
 */
package com.dradazo.tool.genshin.calculation

data class Swirl(val elementType: Element): Action() {
    companion object
}
