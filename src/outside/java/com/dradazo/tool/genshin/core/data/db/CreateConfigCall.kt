/*
 * Holds a config and name, and returns the database's createConfig result when invoked.
 */
package com.dradazo.tool.genshin.core.data.db

internal class CreateConfigCall(
    private val database: HistoryDatabase,
    private val config: SelectorConfig,
    private val name: String,
) {
    suspend operator fun invoke() = database.createConfig(config, name)
}
