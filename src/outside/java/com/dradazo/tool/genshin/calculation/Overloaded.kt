package com.dradazo.tool.genshin.calculation

/**
 * Action variant holding only an Element. Unlike Melt, it carries no damage or level.
 */
internal data class Overloaded(val elementType: Element) : Action() {
    companion object
}
