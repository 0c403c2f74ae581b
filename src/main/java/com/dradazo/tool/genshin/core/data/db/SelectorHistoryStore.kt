/*
 * Binds each SelectorHistoryDao statement through the DaoStatements helpers: observe for the two
 * history lists, query for reads, execute for updates and deletes, and the insert adapter for new
 * rows. Arguments bind in the order of the ? marks, so a named parameter used twice in the
 * annotation is passed twice here. A failed require or check in a default method rolls back the
 * writes its body made before it.
 */
package com.dradazo.tool.genshin.core.data.db

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * The implementation Room's processor generates for SelectorHistoryDao, written by hand: each
 * method runs the SQL of its annotation, and the default methods run in a transaction.
 */
class SelectorHistoryStore(private val db: RoomDatabase) : SelectorHistoryDao {
    private val historyInsertAdapter = SelectorHistoryInsertAdapter()

    /**
     * Watches selector_histories only, so a change to just the baseline or current reference does
     * not re-emit.
     */
    override fun observeHistories(configId: Long): Flow<List<SelectorHistoryEntity>> =
        db.observe(
            arrayOf("selector_histories"),
            "SELECT * FROM selector_histories WHERE selector_config_id = ? ORDER BY created_at DESC, history_id DESC",
            configId,
        ) { readHistory(it) }

    /**
     * pinned is stored as 0 or 1, and any non-zero value reads as true; name and pinned_at may be
     * NULL.
     */
    override fun observeHistorySummaries(configId: Long): Flow<List<SelectorHistorySummaryEntity>> =
        db.observe(
            arrayOf("selector_histories"),
            "SELECT history_id, created_at, name, pinned, pinned_at, result_json FROM selector_histories " +
                "WHERE selector_config_id = ? ORDER BY created_at DESC, history_id DESC",
            configId,
        ) {
            SelectorHistorySummaryEntity(
                historyId = it.long("history_id"),
                createdAt = it.long("created_at"),
                name = it.textOrNull("name"),
                pinned = it.long("pinned") != 0L,
                pinnedAt = it.longOrNull("pinned_at"),
                resultJson = it.text("result_json"),
            )
        }

    /**
     * Returns 0 when the history belongs to another config.
     */
    override suspend fun renameHistory(configId: Long, historyId: Long, name: String): Int =
        db.execute(
            "UPDATE selector_histories SET name = ? WHERE selector_config_id = ? AND history_id = ?",
            name,
            configId,
            historyId,
        )

    /**
     * pinned binds as 1 or 0 through bindArgs, and a null pinnedAt binds NULL.
     */
    override suspend fun setPinned(configId: Long, historyId: Long, pinned: Boolean, pinnedAt: Long?): Int =
        db.execute(
            "UPDATE selector_histories SET pinned = ?, pinned_at = ? WHERE selector_config_id = ? AND history_id = ?",
            pinned,
            pinnedAt,
            configId,
            historyId,
        )

    override suspend fun getHistory(configId: Long, historyId: Long): SelectorHistoryEntity? =
        db.query(
            "SELECT * FROM selector_histories WHERE selector_config_id = ? AND history_id = ?",
            configId,
            historyId,
        ) { readHistory(it) }.firstOrNull()

    /**
     * This is the plain insert without trimming; the two-argument insertHistory wraps it with the
     * current-pointer update and the trim.
     */
    override suspend fun insertHistory(history: SelectorHistoryEntity): Long =
        performSuspending(db, false, true) { historyInsertAdapter.insertAndReturnId(it, history) }

    /**
     * Null when the config has no data row, which trimTo turns into a failed check.
     */
    override suspend fun getReferences(configId: Long): SelectorHistoryReferences? =
        db.query(
            "SELECT baseline_history_id, current_history_id FROM selector_config_data WHERE selector_config_id = ?",
            configId,
        ) {
            SelectorHistoryReferences(
                baselineHistoryId = it.longOrNull("baseline_history_id"),
                currentHistoryId = it.longOrNull("current_history_id"),
            )
        }.firstOrNull()

    /**
     * COUNT(*) always returns one row, so single() gets 0 for a config with no histories.
     */
    override suspend fun countHistories(configId: Long): Int =
        db.query("SELECT COUNT(*) FROM selector_histories WHERE selector_config_id = ?", configId) {
            it.getLong(0).toInt()
        }.single()

    /**
     * keepMetadata and keepCurrent each fill two marks: null makes ? IS NULL true and excludes
     * nothing, while 5 drops history 5. limit binds as a Long.
     */
    override suspend fun trimHistories(configId: Long, keepMetadata: Long?, keepCurrent: Long?, limit: Int): List<Long> =
        db.query(
            "SELECT history_id FROM selector_histories WHERE selector_config_id = ? AND (? IS NULL OR history_id != ?) " +
                "AND (? IS NULL OR history_id != ?) ORDER BY created_at ASC, history_id ASC LIMIT ?",
            configId,
            keepMetadata,
            keepMetadata,
            keepCurrent,
            keepCurrent,
            limit,
        ) { it.getLong(0) }

    override suspend fun deleteHistoryIds(deletedIds: List<Long>) {
        // One ? per id keeps the values bound rather than spliced into the SQL: ids [3, 8] give in
        // (?,?).
        val placeholders = deletedIds.joinToString(",") { "?" }
        // The spread passes the boxed ids as vararg arguments in list order.
        db.execute("DELETE FROM selector_histories WHERE history_id in ($placeholders)", *deletedIds.toTypedArray())
    }

    /**
     * A null historyId binds NULL and clears the reference; the count is 0 without a data row.
     */
    override suspend fun setCurrentHistory(configId: Long, historyId: Long?): Int =
        db.execute("UPDATE selector_config_data SET current_history_id = ? WHERE selector_config_id = ?", historyId, configId)

    override suspend fun setBaselineHistory(configId: Long, historyId: Long?): Int =
        db.execute("UPDATE selector_config_data SET baseline_history_id = ? WHERE selector_config_id = ?", historyId, configId)

    /**
     * EXISTS returns 0 or 1, which is mapped to Boolean.
     */
    override suspend fun historyExists(configId: Long, historyId: Long): Boolean =
        db.query(
            "SELECT EXISTS(SELECT 1 FROM selector_histories WHERE selector_config_id = ? AND history_id = ?)",
            configId,
            historyId,
        ) { it.getLong(0) != 0L }.single()

    /**
     * historyId is bound twice, once for each CASE, before configId.
     */
    override suspend fun clearHistoryReferences(configId: Long, historyId: Long): Int =
        db.execute(
            "UPDATE selector_config_data SET baseline_history_id = CASE WHEN baseline_history_id = ? THEN NULL " +
                "ELSE baseline_history_id END, current_history_id = CASE WHEN current_history_id = ? THEN NULL " +
                "ELSE current_history_id END WHERE selector_config_id = ?",
            historyId,
            historyId,
            configId,
        )

    /**
     * Both ids must match, as in getHistory.
     */
    override suspend fun deleteHistory(configId: Long, historyId: Long): Int =
        db.execute("DELETE FROM selector_histories WHERE selector_config_id = ? AND history_id = ?", configId, historyId)

    /**
     * super runs the interface's default body, whose require, check and trim all share this
     * transaction.
     */
    override suspend fun insertHistory(history: SelectorHistoryEntity, maxHistoriesPerConfig: Int): Long =
        performInTransactionSuspending(db) { super.insertHistory(history, maxHistoriesPerConfig) }

    override suspend fun selectBaselineHistory(configId: Long, historyId: Long?) =
        performInTransactionSuspending(db) { super.selectBaselineHistory(configId, historyId) }

    /**
     * The reference clear and the delete commit together.
     */
    override suspend fun removeHistory(configId: Long, historyId: Long): Int =
        performInTransactionSuspending(db) { super.removeHistory(configId, historyId) }

    override suspend fun trimTo(configId: Long, maxHistories: Int) =
        performInTransactionSuspending(db) { super.trimTo(configId, maxHistories) }

    /**
     * Columns are looked up by name, so the column order of select * does not matter.
     */
    private fun readHistory(statement: SQLiteStatement) = SelectorHistoryEntity(
        historyId = statement.long("history_id"),
        selectorConfigId = statement.long("selector_config_id"),
        createdAt = statement.long("created_at"),
        name = statement.textOrNull("name"),
        pinned = statement.long("pinned") != 0L,
        pinnedAt = statement.longOrNull("pinned_at"),
        resultJson = statement.text("result_json"),
    )

    companion object {
        // No converter is listed, because every column maps to Long, String or Boolean by hand.
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
