/*
 * Holds one history entry and its limit, and hands both to the store's insertHistory when invoked.
 */
package com.dradazo.tool.genshin.core.data.db

internal class InsertHistoryCall(
    private val repository: SelectorHistoryStore,
    private val history: SelectorHistoryEntity,
    private val limit: Int,
) {
    suspend operator fun invoke() = repository.insertHistory(history, limit)
}
