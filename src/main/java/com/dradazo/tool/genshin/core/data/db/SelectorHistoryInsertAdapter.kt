/*
 * Writes a history entity into selector_histories by binding each field to a numbered parameter of
 * one insert statement.
 */
package com.dradazo.tool.genshin.core.data.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class SelectorHistoryInsertAdapter internal constructor() : EntityInsertAdapter<SelectorHistoryEntity>() {
    /**
     * nullif binds a history id of 0 as NULL: an id of 0 inserts NULL, while an id of 7 inserts 7.
     */
    override fun createQuery(): String = "INSERT OR ABORT INTO `selector_histories` (`history_id`,`selector_config_id`,`created_at`,`name`,`pinned`,`pinned_at`,`result_json`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: SelectorHistoryEntity) {
        statement.bindLong(index = 1, value = entity.historyId)
        statement.bindLong(index = 2, value = entity.selectorConfigId)
        statement.bindLong(index = 3, value = entity.createdAt)
        val name = entity.name
        // A null name or pinnedAt binds SQL NULL instead of being skipped, so the parameter
        // numbers stay in line.
        if (name == null) statement.bindNull(index = 4) else statement.bindText(index = 4, value = name)
        // Pinned is stored as the integer 1 or 0.
        statement.bindLong(index = 5, value = if (entity.pinned) 1L else 0L)
        val pinnedAt = entity.pinnedAt
        if (pinnedAt == null) statement.bindNull(index = 6) else statement.bindLong(index = 6, value = pinnedAt)
        statement.bindText(index = 7, value = entity.resultJson)
    }
}
