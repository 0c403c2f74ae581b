/*
 * Sealed Modifier base with an empty companion, also reachable through the alias Modifier2.
 */
package com.dradazo.tool.genshin.calculation

sealed class Modifier {
    companion object
}

typealias Modifier2 = Modifier
