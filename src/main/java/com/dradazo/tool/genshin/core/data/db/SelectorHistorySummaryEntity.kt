/*
 * Projection of selector_histories without selector_config_id. It is not an @Entity, so Room maps
 * query results into it by the ColumnInfo names.
 */
package com.dradazo.tool.genshin.core.data.db

import androidx.room.ColumnInfo

data class SelectorHistorySummaryEntity(
    @ColumnInfo(name = "history_id")
    val historyId: Long,
    @ColumnInfo(name = "created_at")
    val createdAt: Long,
    @ColumnInfo(name = "name")
    val name: String?,
    @ColumnInfo(name = "pinned")
    val pinned: Boolean,
    @ColumnInfo(name = "pinned_at")
    val pinnedAt: Long?,
    @ColumnInfo(name = "result_json")
    val resultJson: String,
)
