/*
 * Defines the Room open-time callbacks for a five-table schema: artifact groups with their
 * artifacts, and selector configs with one data row each plus a list of histories. Room calls
 * createAllTables on a new database file, dropAllTables when it rebuilds the database
 * destructively, onOpen on every open, and onPreMigrate before migration steps run. After
 * migrations, onValidateSchema checks that the tables on disk match the entities. The DDL in
 * createAllTables and the expected TableInfo objects in onValidateSchema describe the same schema.
 * A change to one must be made to the other and to the entity classes, or validation fails when
 * the database opens.
 */
package com.dradazo.tool.genshin.core.data.db

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Holds the AppDatabase_Impl only so that onOpen can pass each opened connection to its
 * initTracker. The superclass arguments are the schema version and the identity hash strings that
 * Room compares with the stored hash to notice a schema change.
 */
class ArtifactDatabaseOpenDelegate internal constructor(
    private val database: AppDatabase_Impl,
) : RoomOpenDelegate(4, "cddb9e863af50a636bb685b60e0ddc2e", "2b1734483849231009ee8c98866ec8c0") {
    /**
     * Creates every table and index in one pass, then records the identity hash so that later
     * opens can compare it with the hash given to the constructor. IF NOT EXISTS keeps a repeated
     * run from failing on tables that already exist.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `artifact_groups` (`groupId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        // Deleting a group row also deletes its artifacts through ON DELETE CASCADE, but only
        // while foreign keys are on, as onOpen sets them. The groupId index serves per-group
        // lookups and the cascade's search for child rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `artifacts` (`artifactId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `setKey` TEXT NOT NULL, `piece` TEXT NOT NULL, `rarity` INTEGER NOT NULL, `level` INTEGER NOT NULL, `mainStatJson` TEXT NOT NULL, `subStatsJson` TEXT NOT NULL, `inactiveSubStatsJson` TEXT NOT NULL, FOREIGN KEY(`groupId`) REFERENCES `artifact_groups`(`groupId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_artifacts_groupId` ON `artifacts` (`groupId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `selector_configs` (`selector_config_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)")
        // Each config has at most one data row, because selector_config_id is both this table's
        // primary key and a cascading reference to selector_configs. Deleting a history sets
        // current_history_id to NULL, while baseline_history_id has only an index and no foreign
        // key, so it keeps the id it held. This table can refer to selector_histories before that
        // table is created, because SQLite checks foreign keys only when rows change.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `selector_config_data` (`selector_config_id` INTEGER NOT NULL, `config_json` TEXT NOT NULL, `baseline_history_id` INTEGER, `current_history_id` INTEGER, `theoretical_result_json` TEXT, PRIMARY KEY(`selector_config_id`), FOREIGN KEY(`selector_config_id`) REFERENCES `selector_configs`(`selector_config_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`current_history_id`) REFERENCES `selector_histories`(`history_id`) ON UPDATE NO ACTION ON DELETE SET NULL )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_selector_config_data_baseline_history_id` ON `selector_config_data` (`baseline_history_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_selector_config_data_current_history_id` ON `selector_config_data` (`current_history_id`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `selector_histories` (`history_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `selector_config_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `name` TEXT, `pinned` INTEGER NOT NULL, `pinned_at` INTEGER, `result_json` TEXT NOT NULL, FOREIGN KEY(`selector_config_id`) REFERENCES `selector_configs`(`selector_config_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The composite index lets one config's histories be filtered and ordered by created_at
        // straight from the index. It also backs the cascade from selector_configs.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_selector_histories_selector_config_id_created_at` ON `selector_histories` (`selector_config_id`, `created_at`)")
        // Room reads identity_hash from this table on later opens. A stored hash that differs from
        // the constructor's hash makes Room treat the file as a different schema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE overwrites the existing row instead of failing, so rerunning creation
        // leaves a single hash row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cddb9e863af50a636bb685b60e0ddc2e')")
    }

    /**
     * Drops only the five app tables and leaves room_master_table in place. The next
     * createAllTables overwrites its row.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `artifact_groups`")
        connection.execSQL("DROP TABLE IF EXISTS `artifacts`")
        connection.execSQL("DROP TABLE IF EXISTS `selector_configs`")
        connection.execSQL("DROP TABLE IF EXISTS `selector_config_data`")
        connection.execSQL("DROP TABLE IF EXISTS `selector_histories`")
    }

    /**
     * Nothing runs after creation, because createAllTables has already built everything.
     */
    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        database.initTracker(connection)
    }

    /**
     * Removes any Room FTS content sync triggers before migration steps run.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    /**
     * Checks the five tables in a fixed order and returns a failure for the first table that does
     * not match. The failure message names the entity class and prints the expected and found
     * TableInfo. It returns success only when all five tables match. Each TableInfo.Column gives
     * the name, SQL type, not-null flag, primary key position, default value and origin.
     */
    public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsArtifactGroups: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Position 1 marks groupId as the first and only primary key column, and 0 marks the
        // non-key columns below.
        _columnsArtifactGroups.put("groupId", TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArtifactGroups.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArtifactGroups.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArtifactGroups.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysArtifactGroups: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesArtifactGroups: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoArtifactGroups: TableInfo = TableInfo("artifact_groups", _columnsArtifactGroups, _foreignKeysArtifactGroups, _indicesArtifactGroups)
        // read builds a TableInfo from SQLite's own metadata for the named table. Comparing it
        // with the expected TableInfo therefore fails on any drift, such as a renamed column, a
        // changed nullability or a missing index.
        val _existingArtifactGroups: TableInfo = read(connection, "artifact_groups")
        // Returning here skips the remaining tables, so one report names at most one mismatched
        // table.
        if (!_infoArtifactGroups.equals(_existingArtifactGroups)) {
            return ValidationResult(false, """
                |artifact_groups(com.dradazo.tool.genshin.core.data.db.ArtifactGroupEntity).
                | Expected:
                |""".trimMargin() + _infoArtifactGroups + """
                |
                | Found:
                |""".trimMargin() + _existingArtifactGroups)
        }
        val _columnsArtifacts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsArtifacts.put("artifactId", TableInfo.Column("artifactId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArtifacts.put("groupId", TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArtifacts.put("setKey", TableInfo.Column("setKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArtifacts.put("piece", TableInfo.Column("piece", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArtifacts.put("rarity", TableInfo.Column("rarity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArtifacts.put("level", TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArtifacts.put("mainStatJson", TableInfo.Column("mainStatJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArtifacts.put("subStatsJson", TableInfo.Column("subStatsJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArtifacts.put("inactiveSubStatsJson", TableInfo.Column("inactiveSubStatsJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysArtifacts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The arguments are the parent table, the ON DELETE action, the ON UPDATE action, the
        // child columns and the parent columns, matching the clause in createAllTables.
        _foreignKeysArtifacts.add(TableInfo.ForeignKey("artifact_groups", "CASCADE", "NO ACTION", listOf("groupId"), listOf("groupId")))
        val _indicesArtifacts: MutableSet<TableInfo.Index> = mutableSetOf()
        // The arguments are the name, uniqueness, columns and per-column order. This non-unique
        // ascending index on groupId matches the CREATE INDEX statement.
        _indicesArtifacts.add(TableInfo.Index("index_artifacts_groupId", false, listOf("groupId"), listOf("ASC")))
        val _infoArtifacts: TableInfo = TableInfo("artifacts", _columnsArtifacts, _foreignKeysArtifacts, _indicesArtifacts)
        val _existingArtifacts: TableInfo = read(connection, "artifacts")
        if (!_infoArtifacts.equals(_existingArtifacts)) {
            return ValidationResult(false, """
                |artifacts(com.dradazo.tool.genshin.core.data.db.ArtifactEntity).
                | Expected:
                |""".trimMargin() + _infoArtifacts + """
                |
                | Found:
                |""".trimMargin() + _existingArtifacts)
        }
        // selector_configs has no foreign keys or indices, so both of its sets stay empty.
        val _columnsSelectorConfigs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSelectorConfigs.put("selector_config_id", TableInfo.Column("selector_config_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelectorConfigs.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelectorConfigs.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelectorConfigs.put("updated_at", TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSelectorConfigs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSelectorConfigs: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSelectorConfigs: TableInfo = TableInfo("selector_configs", _columnsSelectorConfigs, _foreignKeysSelectorConfigs, _indicesSelectorConfigs)
        val _existingSelectorConfigs: TableInfo = read(connection, "selector_configs")
        if (!_infoSelectorConfigs.equals(_existingSelectorConfigs)) {
            return ValidationResult(false, """
                |selector_configs(com.dradazo.tool.genshin.core.data.db.SelectorConfigEntity).
                | Expected:
                |""".trimMargin() + _infoSelectorConfigs + """
                |
                | Found:
                |""".trimMargin() + _existingSelectorConfigs)
        }
        // The primary key column is also the cascading foreign key below, which makes the mapping
        // to a config one to one.
        val _columnsSelectorConfigData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSelectorConfigData.put("selector_config_id", TableInfo.Column("selector_config_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelectorConfigData.put("config_json", TableInfo.Column("config_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Only these three columns are nullable, matching the absence of NOT NULL in their DDL. A
        // config may exist with no baseline, no current history and no theoretical result.
        _columnsSelectorConfigData.put("baseline_history_id", TableInfo.Column("baseline_history_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelectorConfigData.put("current_history_id", TableInfo.Column("current_history_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelectorConfigData.put("theoretical_result_json", TableInfo.Column("theoretical_result_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSelectorConfigData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysSelectorConfigData.add(TableInfo.ForeignKey("selector_configs", "CASCADE", "NO ACTION", listOf("selector_config_id"), listOf("selector_config_id")))
        // Only current_history_id has a foreign key here, with SET NULL on delete, matching the
        // DDL. Any change to this set must be mirrored in createAllTables and the entity, or
        // validation fails.
        _foreignKeysSelectorConfigData.add(TableInfo.ForeignKey("selector_histories", "SET NULL", "NO ACTION", listOf("current_history_id"), listOf("history_id")))
        val _indicesSelectorConfigData: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSelectorConfigData.add(TableInfo.Index("index_selector_config_data_baseline_history_id", false, listOf("baseline_history_id"), listOf("ASC")))
        _indicesSelectorConfigData.add(TableInfo.Index("index_selector_config_data_current_history_id", false, listOf("current_history_id"), listOf("ASC")))
        val _infoSelectorConfigData: TableInfo = TableInfo("selector_config_data", _columnsSelectorConfigData, _foreignKeysSelectorConfigData, _indicesSelectorConfigData)
        val _existingSelectorConfigData: TableInfo = read(connection, "selector_config_data")
        if (!_infoSelectorConfigData.equals(_existingSelectorConfigData)) {
            return ValidationResult(false, """
                |selector_config_data(com.dradazo.tool.genshin.core.data.db.SelectorConfigDataEntity).
                | Expected:
                |""".trimMargin() + _infoSelectorConfigData + """
                |
                | Found:
                |""".trimMargin() + _existingSelectorConfigData)
        }
        // history_id is the autoincrement key, and name and pinned_at are the nullable columns.
        // pinned and result_json are NOT NULL.
        val _columnsSelectorHistories: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSelectorHistories.put("history_id", TableInfo.Column("history_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelectorHistories.put("selector_config_id", TableInfo.Column("selector_config_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelectorHistories.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelectorHistories.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelectorHistories.put("pinned", TableInfo.Column("pinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelectorHistories.put("pinned_at", TableInfo.Column("pinned_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelectorHistories.put("result_json", TableInfo.Column("result_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSelectorHistories: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysSelectorHistories.add(TableInfo.ForeignKey("selector_configs", "CASCADE", "NO ACTION", listOf("selector_config_id"), listOf("selector_config_id")))
        val _indicesSelectorHistories: MutableSet<TableInfo.Index> = mutableSetOf()
        // The columns are listed as selector_config_id, then created_at, both ascending. Changing
        // the order in one place only would fail this comparison.
        _indicesSelectorHistories.add(TableInfo.Index("index_selector_histories_selector_config_id_created_at", false, listOf("selector_config_id", "created_at"), listOf("ASC", "ASC")))
        val _infoSelectorHistories: TableInfo = TableInfo("selector_histories", _columnsSelectorHistories, _foreignKeysSelectorHistories, _indicesSelectorHistories)
        val _existingSelectorHistories: TableInfo = read(connection, "selector_histories")
        if (!_infoSelectorHistories.equals(_existingSelectorHistories)) {
            return ValidationResult(false, """
                |selector_histories(com.dradazo.tool.genshin.core.data.db.SelectorHistoryEntity).
                | Expected:
                |""".trimMargin() + _infoSelectorHistories + """
                |
                | Found:
                |""".trimMargin() + _existingSelectorHistories)
        }
        // Reached only when all five tables matched.
        return ValidationResult(true, null)
    }
}
