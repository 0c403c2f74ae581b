/*
 * Creates the selector tables for schema version 2: configs, their history rows, and one data row
 * per config that points at a baseline history and a current history. Each statement uses IF NOT
 * EXISTS, so tables or indexes that already exist are left untouched. Tables are created
 * parent-first because each later table references the earlier ones.
 */
package com.dradazo.tool.genshin.core.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class Migration1To2 internal constructor() : Migration(1, 2) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `selector_configs` (
                `selector_config_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `name` TEXT NOT NULL,
                `created_at` INTEGER NOT NULL,
                `updated_at` INTEGER NOT NULL
            )
            """.trimIndent(),
        )
        // Each history row belongs to a config, and deleting that config cascades and deletes its
        // histories.
        connection.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `selector_histories` (
                `history_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `selector_config_id` INTEGER NOT NULL,
                `created_at` INTEGER NOT NULL,
                `score` REAL NOT NULL,
                `result_version` INTEGER NOT NULL,
                `result_json` TEXT NOT NULL,
                FOREIGN KEY(`selector_config_id`) REFERENCES `selector_configs`(`selector_config_id`)
                    ON UPDATE NO ACTION ON DELETE CASCADE
            )
            """.trimIndent(),
        )
        // Keyed by selector_config_id, so each config has at most one data row. Deleting a
        // referenced history sets the pointer to null instead of blocking the delete.
        connection.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `selector_config_data` (
                `selector_config_id` INTEGER NOT NULL,
                `config_version` INTEGER NOT NULL,
                `config_json` TEXT NOT NULL,
                `baseline_history_id` INTEGER,
                `current_history_id` INTEGER,
                PRIMARY KEY(`selector_config_id`),
                FOREIGN KEY(`selector_config_id`) REFERENCES `selector_configs`(`selector_config_id`)
                    ON UPDATE NO ACTION ON DELETE CASCADE,
                FOREIGN KEY(`baseline_history_id`) REFERENCES `selector_histories`(`history_id`)
                    ON UPDATE NO ACTION ON DELETE SET NULL,
                FOREIGN KEY(`current_history_id`) REFERENCES `selector_histories`(`history_id`)
                    ON UPDATE NO ACTION ON DELETE SET NULL
            )
            """.trimIndent(),
        )
        // This composite index serves lookups of one config's histories ordered by created_at. Its
        // name matches Room's default name for the entity's Index.
        connection.execSQL(
            """
            CREATE INDEX IF NOT EXISTS `index_selector_histories_selector_config_id_created_at`
            ON `selector_histories` (`selector_config_id`, `created_at`)
            """.trimIndent(),
        )
        // Indexes on the two history-pointer columns let SQLite find referencing rows quickly when
        // a history is deleted and SET NULL has to run.
        connection.execSQL(
            """
            CREATE INDEX IF NOT EXISTS `index_selector_config_data_baseline_history_id`
            ON `selector_config_data` (`baseline_history_id`)
            """.trimIndent(),
        )
        connection.execSQL(
            """
            CREATE INDEX IF NOT EXISTS `index_selector_config_data_current_history_id`
            ON `selector_config_data` (`current_history_id`)
            """.trimIndent(),
        )
    }
}
