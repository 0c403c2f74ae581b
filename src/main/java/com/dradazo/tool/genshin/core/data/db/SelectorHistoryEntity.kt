/*
 * Room mapping of selector_histories as the migrations leave it, with the same composite index and
 * cascading foreign key to the config. Room checks this against the migrated schema when the
 * database opens.
 */
package com.dradazo.tool.genshin.core.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "selector_histories",
    indices = [
        Index(
            value = ["selector_config_id", "created_at"],
        ),
    ],
    foreignKeys = [
        ForeignKey(
            entity = SelectorConfigEntity::class,
            parentColumns = ["selector_config_id"],
            childColumns = ["selector_config_id"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
)
/**
 * A historyId of 0 tells Room to generate the id on insert. pinned is stored as INTEGER 0 or 1,
 * and name and pinnedAt default to null.
 */
data class SelectorHistoryEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "history_id")
    val historyId: Long = 0L,
    @ColumnInfo(name = "selector_config_id")
    val selectorConfigId: Long,
    @ColumnInfo(name = "created_at")
    val createdAt: Long,
    @ColumnInfo(name = "name")
    val name: String? = null,
    @ColumnInfo(name = "pinned")
    val pinned: Boolean = false,
    @ColumnInfo(name = "pinned_at")
    val pinnedAt: Long? = null,
    @ColumnInfo(name = "result_json")
    val resultJson: String,
)
