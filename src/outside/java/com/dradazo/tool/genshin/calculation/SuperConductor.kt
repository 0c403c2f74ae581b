/*
 * An Action whose only field is an element, so instances with the same element are equal.
 */
package com.dradazo.tool.genshin.calculation

data class SuperConductor(val elementType: Element): Action() {
    companion object
}
