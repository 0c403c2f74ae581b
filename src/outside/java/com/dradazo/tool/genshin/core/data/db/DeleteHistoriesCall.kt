/*
 * Passes a config id and a nullable maxAge unchanged to the store's deleteHistories on invoke.
 */
package com.dradazo.tool.genshin.core.data.db

internal class DeleteHistoriesCall(
    private val repository: SelectorHistoryStore,
    private val configId: Long,
    private val maxAge: Long?,
) {
    suspend operator fun invoke() {
        repository.deleteHistories(configId, maxAge)
    }
}
