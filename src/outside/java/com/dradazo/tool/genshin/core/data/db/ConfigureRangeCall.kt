/*
 * Captures a config id, name and limit, and hands them to the database's configureRange on invoke.
 */
package com.dradazo.tool.genshin.core.data.db

internal class ConfigureRangeCall(
    private val database: HistoryDatabase,
    private val configId: Long,
    private val name: String,
    private val limit: Long,
) {
    suspend operator fun invoke() {
        database.configureRange(configId, name, limit)
    }
}
