/*
 * Adds history naming and pinning columns. SQLite needs the DEFAULT 0 to add a NOT NULL column, so
 * existing rows become unpinned.
 */
package com.dradazo.tool.genshin.core.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class Migration3To4 internal constructor() : Migration(3, 4) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `selector_histories` ADD COLUMN `name` TEXT")
        connection.execSQL("ALTER TABLE `selector_histories` ADD COLUMN `pinned` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `selector_histories` ADD COLUMN `pinned_at` INTEGER")
    }
}
