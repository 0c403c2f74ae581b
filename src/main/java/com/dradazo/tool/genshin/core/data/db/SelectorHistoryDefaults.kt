/*
 * Gives back an empty history list from the standard library's emptyList.
 */
package com.dradazo.tool.genshin.core.data.db

object SelectorHistoryDefaults {
    fun emptyList(): List<SelectorHistoryEntity> = kotlin.collections.emptyList()
}
