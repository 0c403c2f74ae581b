/*
 * Declares the SQL for a configuration's saved results and for the two references that
 * selector_config_data keeps to them. The @Transaction default methods build on the single
 * statements. insertHistory adds a row, makes it current and trims the oldest rows past a cap.
 * removeHistory clears references before deleting, and trimTo skips referenced rows.
 */
package com.dradazo.tool.genshin.core.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface SelectorHistoryDao {
    /**
     * Newest first; history_id breaks ties between rows with the same created_at.
     */
    @Query("SELECT * FROM selector_histories WHERE selector_config_id = :configId ORDER BY created_at DESC, history_id DESC")
    fun observeHistories(configId: Long): Flow<List<SelectorHistoryEntity>>

    /**
     * The rows of observeHistories without the config id, for the history list.
     */
    @Query("SELECT history_id, created_at, name, pinned, pinned_at, result_json FROM selector_histories WHERE selector_config_id = :configId ORDER BY created_at DESC, history_id DESC")
    fun observeHistorySummaries(configId: Long): Flow<List<SelectorHistorySummaryEntity>>

    /**
     * Both ids must match, so a history of another config is left alone and the count is 0.
     */
    @Query("UPDATE selector_histories SET name = :name WHERE selector_config_id = :configId AND history_id = :historyId")
    suspend fun renameHistory(configId: Long, historyId: Long, name: String): Int

    @Query("UPDATE selector_histories SET pinned = :pinned, pinned_at = :pinnedAt WHERE selector_config_id = :configId AND history_id = :historyId")
    suspend fun setPinned(configId: Long, historyId: Long, pinned: Boolean, pinnedAt: Long?): Int

    /**
     * Null when the id is missing or belongs to another config.
     */
    @Query("SELECT * FROM selector_histories WHERE selector_config_id = :configId AND history_id = :historyId")
    suspend fun getHistory(configId: Long, historyId: Long): SelectorHistoryEntity?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertHistory(history: SelectorHistoryEntity): Long

    @Query("SELECT baseline_history_id, current_history_id FROM selector_config_data WHERE selector_config_id = :configId")
    suspend fun getReferences(configId: Long): SelectorHistoryReferences?

    @Query("SELECT COUNT(*) FROM selector_histories WHERE selector_config_id = :configId")
    suspend fun countHistories(configId: Long): Int

    // Oldest histories of the config, leaving out the ones the config still references.
    @Query("SELECT history_id FROM selector_histories WHERE selector_config_id = :configId AND (:keepMetadata IS NULL OR history_id != :keepMetadata) AND (:keepCurrent IS NULL OR history_id != :keepCurrent) ORDER BY created_at ASC, history_id ASC LIMIT :limit")
    suspend fun trimHistories(configId: Long, keepMetadata: Long?, keepCurrent: Long?, limit: Int): List<Long>

    /**
     * Filters by id only, so the ids must already be limited to one config, as trimTo's are.
     */
    @Query("DELETE FROM selector_histories WHERE history_id in (:deletedIds)")
    suspend fun deleteHistoryIds(deletedIds: List<Long>)

    @Query("UPDATE selector_config_data SET current_history_id = :historyId WHERE selector_config_id = :configId")
    suspend fun setCurrentHistory(configId: Long, historyId: Long?): Int

    @Query("UPDATE selector_config_data SET baseline_history_id = :historyId WHERE selector_config_id = :configId")
    suspend fun setBaselineHistory(configId: Long, historyId: Long?): Int

    @Query("SELECT EXISTS(SELECT 1 FROM selector_histories WHERE selector_config_id = :configId AND history_id = :historyId)")
    suspend fun historyExists(configId: Long, historyId: Long): Boolean

    /**
     * Clears only the column that equals historyId: with baseline 5 and current 7, removing 7
     * keeps baseline 5 and sets current to NULL.
     */
    @Query("UPDATE selector_config_data SET baseline_history_id = CASE WHEN baseline_history_id = :historyId THEN NULL ELSE baseline_history_id END, current_history_id = CASE WHEN current_history_id = :historyId THEN NULL ELSE current_history_id END WHERE selector_config_id = :configId")
    suspend fun clearHistoryReferences(configId: Long, historyId: Long): Int

    @Query("DELETE FROM selector_histories WHERE selector_config_id = :configId AND history_id = :historyId")
    suspend fun deleteHistory(configId: Long, historyId: Long): Int

    @Transaction
    suspend fun insertHistory(history: SelectorHistoryEntity, maxHistoriesPerConfig: Int): Long {
        // Throws before any write when the cap is 0 or negative.
        require(maxHistoriesPerConfig > 0)
        val insertedId = insertHistory(history)
        // Fails with IllegalStateException unless exactly one data row took the new id, which
        // rolls back the insert as well.
        check(setCurrentHistory(configId = history.selectorConfigId, historyId = insertedId) == 1)
        trimTo(history.selectorConfigId, maxHistoriesPerConfig)
        return insertedId
    }

    @Transaction
    suspend fun selectBaselineHistory(configId: Long, historyId: Long?) {
        // Null, 0 and negative ids skip the existence check and are written as they are; null
        // clears the baseline.
        if (historyId != null && historyId > 0) require(historyExists(configId, historyId))
        check(setBaselineHistory(configId, historyId) == 1)
    }

    @Transaction
    suspend fun removeHistory(configId: Long, historyId: Long): Int {
        // References go first so neither column is left pointing at the deleted id.
        clearHistoryReferences(configId, historyId)
        return deleteHistory(configId, historyId)
    }

    @Transaction
    suspend fun trimTo(configId: Long, maxHistories: Int) {
        // Example: 12 rows with a cap of 10 give an excess of 2, so up to the 2 oldest
        // unreferenced ids are deleted.
        val excessCount = countHistories(configId) - maxHistories
        if (excessCount <= 0) return
        // A config without a data row fails here instead of trimming.
        val references = checkNotNull(getReferences(configId))
        val deleteIds = trimHistories(
            configId = configId,
            keepMetadata = references.baselineHistoryId,
            keepCurrent = references.currentHistoryId,
            limit = excessCount,
        )
        // With a cap of 1 and two rows that are both referenced, the list is empty and both rows
        // stay.
        if (deleteIds.isNotEmpty()) deleteHistoryIds(deleteIds)
    }
}
