/*
 * Moves each history's score into its JSON, drops the score and result_version columns, and
 * rebuilds selector_config_data without config_version and with a nullable
 * theoretical_result_json. The rebuild creates the new table, copies the rows, drops the old
 * table, renames the new one and then recreates the indexes.
 */
package com.dradazo.tool.genshin.core.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class Migration2To3 internal constructor() : Migration(2, 3) {
    override fun migrate(connection: SQLiteConnection) {
        // This must run before the column drops below. json_set writes the score column into
        // result_json under the key score, so {"a":1} with score 2.5 becomes {"a":1,"score":2.5}.
        connection.execSQL(
            """
            UPDATE `selector_histories`
            SET `result_json` = json_set(`result_json`, '$.score', `score`)
            """.trimIndent(),
        )
        connection.execSQL("ALTER TABLE `selector_histories` DROP COLUMN `result_version`")
        connection.execSQL("ALTER TABLE `selector_histories` DROP COLUMN `score`")
        // The columns and foreign keys both change, and SQLite's ALTER TABLE cannot change foreign
        // keys in place, so a replacement table is built and filled.
        connection.execSQL(
            """
            CREATE TABLE `selector_config_data_new` (
                `selector_config_id` INTEGER NOT NULL,
                `config_json` TEXT NOT NULL,
                `baseline_history_id` INTEGER,
                `current_history_id` INTEGER,
                `theoretical_result_json` TEXT,
                PRIMARY KEY(`selector_config_id`),
                FOREIGN KEY(`selector_config_id`) REFERENCES `selector_configs`(`selector_config_id`)
                    ON UPDATE NO ACTION ON DELETE CASCADE,
                FOREIGN KEY(`current_history_id`) REFERENCES `selector_histories`(`history_id`)
                    ON UPDATE NO ACTION ON DELETE SET NULL
            )
            """.trimIndent(),
        )
        // Copies every existing row. config_version is not carried over, and
        // theoretical_result_json starts as NULL for all configs.
        connection.execSQL(
            """
            INSERT INTO `selector_config_data_new` (
                `selector_config_id`,
                `config_json`,
                `baseline_history_id`,
                `current_history_id`,
                `theoretical_result_json`
            )
            SELECT
                `selector_config_id`,
                `config_json`,
                `baseline_history_id`,
                `current_history_id`,
                NULL
            FROM `selector_config_data`
            """.trimIndent(),
        )
        connection.execSQL("DROP TABLE `selector_config_data`")
        connection.execSQL("ALTER TABLE `selector_config_data_new` RENAME TO `selector_config_data`")
        // Dropping the old table also dropped its indexes, so they are recreated on the renamed
        // table.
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
