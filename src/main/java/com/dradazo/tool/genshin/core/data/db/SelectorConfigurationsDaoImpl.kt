/*
 * Keeps a configuration's name and times in selector_configs, and its JSON and history references
 * in selector_config_data, both keyed by selector_config_id. Single-statement updates return
 * execute's changed-row count, so a caller can spot a missing id by a 0. The three transactional
 * methods delegate to the interface's default bodies.
 */
package com.dradazo.tool.genshin.core.data.db

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * The implementation of SelectorConfigurationsDao, written by hand from the schema: a
 * configuration is its selector_configs row joined with its selector_config_data row. The default
 * methods that write more than one row run in a transaction.
 */
class SelectorConfigurationsDaoImpl(private val db: RoomDatabase) : SelectorConfigurationsDao {
    private val configInsertAdapter = SelectorConfigEntityInsertAdapter()
    private val dataInsertAdapter = SelectorConfigDataInsertAdapter()

    /**
     * Re-emits when either table changes, newest updated_at first. The inner join hides a config
     * whose data row is missing.
     */
    override fun observeConfigurations(): Flow<List<SelectorConfigurationRecord>> =
        db.observe(arrayOf("selector_configs", "selector_config_data"), "$SELECT_RECORD ORDER BY c.updated_at DESC") {
            readRecord(it)
        }

    /**
     * Reads selector_configs alone, so it finds a config even without a data row.
     */
    override suspend fun getConfig(selectorConfigId: Long): SelectorConfigEntity? =
        db.query("SELECT * FROM selector_configs WHERE selector_config_id = ?", selectorConfigId) {
            SelectorConfigEntity(
                selectorConfigId = it.long("selector_config_id"),
                name = it.text("name"),
                createdAt = it.long("created_at"),
                updatedAt = it.long("updated_at"),
            )
        }.firstOrNull()

    /**
     * Null when either of the two rows is missing, because SELECT_RECORD uses an inner join.
     */
    override suspend fun getConfigurationRecord(selectorConfigId: Long): SelectorConfigurationRecord? =
        db.query("$SELECT_RECORD WHERE c.selector_config_id = ?", selectorConfigId) { readRecord(it) }.firstOrNull()

    /**
     * Returns the new row's id, which the data row needs in order to join.
     */
    override suspend fun insertConfig(config: SelectorConfigEntity): Long =
        performSuspending(db, false, true) { configInsertAdapter.insertAndReturnId(it, config) }

    override suspend fun insertConfigData(data: SelectorConfigDataEntity) =
        performSuspending(db, false, true) { dataInsertAdapter.insert(it, data) }

    /**
     * Moves name and updated_at together; a result of 0 means no config has that id.
     */
    override suspend fun updateConfig(selectorConfigId: Long, name: String, updatedAt: Long): Int =
        db.execute("UPDATE selector_configs SET name = ?, updated_at = ? WHERE selector_config_id = ?", name, updatedAt, selectorConfigId)

    /**
     * Touches only the data row, so updated_at and the config's place in observeConfigurations
     * stay unchanged.
     */
    override suspend fun updateConfigJson(selectorConfigId: Long, configJson: String) {
        db.execute("UPDATE selector_config_data SET config_json = ? WHERE selector_config_id = ?", configJson, selectorConfigId)
    }

    /**
     * Renames without changing updated_at, so the list order stays put.
     */
    override suspend fun updateConfigName(selectorConfigId: Long, name: String): Int =
        db.execute("UPDATE selector_configs SET name = ? WHERE selector_config_id = ?", name, selectorConfigId)

    override suspend fun updateUpdatedAt(selectorConfigId: Long, updatedAt: Long): Int =
        db.execute("UPDATE selector_configs SET updated_at = ? WHERE selector_config_id = ?", updatedAt, selectorConfigId)

    /**
     * A null theoreticalResultJson binds SQL NULL and clears the stored result.
     */
    override suspend fun updateTheoreticalResult(selectorConfigId: Long, theoreticalResultJson: String?): Int =
        db.execute(
            "UPDATE selector_config_data SET theoretical_result_json = ? WHERE selector_config_id = ?",
            theoreticalResultJson,
            selectorConfigId,
        )

    /**
     * Runs one delete on selector_configs alone; the count is 0 for an unknown id.
     */
    override suspend fun deleteConfiguration(selectorConfigId: Long): Int =
        db.execute("DELETE FROM selector_configs WHERE selector_config_id = ?", selectorConfigId)

    /**
     * Runs the default body in one transaction, so a failure midway rolls back the rows written
     * before it.
     */
    override suspend fun insertConfigWithData(config: SelectorConfigEntity, configJson: String): Long =
        performInTransactionSuspending(db) { super.insertConfigWithData(config, configJson) }

    override suspend fun updateConfigNameAndTimestamp(selectorConfigId: Long, name: String, updatedAt: Long) =
        performInTransactionSuspending(db) { super.updateConfigNameAndTimestamp(selectorConfigId, name, updatedAt) }

    /**
     * Same wrapping: the default body's statements share one transaction.
     */
    override suspend fun saveConfig(selectorConfigId: Long, configJson: String, updatedAt: Long) =
        performInTransactionSuspending(db) { super.saveConfig(selectorConfigId, configJson, updatedAt) }

    /**
     * The two history ids and the theoretical result may be NULL and map to null; the rest go
     * through long and text.
     */
    private fun readRecord(statement: SQLiteStatement) = SelectorConfigurationRecord(
        selectorConfigId = statement.long("selector_config_id"),
        name = statement.text("name"),
        createdAt = statement.long("created_at"),
        updatedAt = statement.long("updated_at"),
        configJson = statement.text("config_json"),
        baselineHistoryId = statement.longOrNull("baseline_history_id"),
        currentHistoryId = statement.longOrNull("current_history_id"),
        theoreticalResultJson = statement.textOrNull("theoretical_result_json"),
    )

    companion object {
        // Callers append their own WHERE or ORDER BY after a space, as the template strings above
        // do.
        private const val SELECT_RECORD =
            "SELECT c.selector_config_id, c.name, c.created_at, c.updated_at, d.config_json, d.baseline_history_id, " +
                "d.current_history_id, d.theoretical_result_json FROM selector_configs c " +
                "JOIN selector_config_data d ON d.selector_config_id = c.selector_config_id"

        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
