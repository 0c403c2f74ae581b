/*
 * Passes the config and history ids to the store's updateHistory and returns its result when
 * invoked.
 */
package com.dradazo.tool.genshin.core.data.db

internal class UpdateHistoryCall(
    private val repository: SelectorHistoryStore,
    private val configId: Long,
    private val historyId: Long,
) {
    suspend operator fun invoke() = repository.updateHistory(configId, historyId)
}
