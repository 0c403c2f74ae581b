/*
 * Per-config data row keyed by selectorConfigId; history ids and result JSON are optional.
 */
package com.dradazo.tool.genshin.core.data.db

data class SelectorConfigDataEntity(
    val selectorConfigId: Long,
    val configJson: String,
    val baselineHistoryId: Long? = null,
    val currentHistoryId: Long? = null,
    val theoreticalResultJson: String? = null
)
