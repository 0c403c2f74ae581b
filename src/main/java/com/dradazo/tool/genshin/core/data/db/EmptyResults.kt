/*
 * Supplies an empty list of any element type through inference.
 */
package com.dradazo.tool.genshin.core.data.db

object EmptyResults {
    fun <T> empty(): List<T> = emptyList()
}
