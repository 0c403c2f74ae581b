/*
 * Nullable baseline and current history ids, matching selector_config_data's two reference
 * columns.
 */
package com.dradazo.tool.genshin.core.data.db

data class SelectorHistoryReferences(
    val baselineHistoryId: Long?,
    val currentHistoryId: Long?,
)
