/*
 * Flattened join of a config header with its data row in one record.
 */
package com.dradazo.tool.genshin.core.data.db

data class SelectorConfigurationRecord(
    val selectorConfigId: Long,
    val name: String,
    val createdAt: Long,
    val updatedAt: Long,
    val configJson: String,
    val baselineHistoryId: Long?,
    val currentHistoryId: Long?,
    val theoreticalResultJson: String?
)
