package com.dradazo.tool.genshin.core.data.selector

import com.dradazo.tool.genshin.core.AppClock
import com.dradazo.tool.genshin.core.data.db.SelectorConfigDao
import com.dradazo.tool.genshin.core.data.db.SelectorHistoryDao
import com.dradazo.tool.genshin.core.data.io.selector.SelectorExporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

/**
 * Every DAO call runs on Dispatchers.Default, and flows are moved there with flowOn, so callers
 * may collect or call from the main thread.
 */
class SelectorRepository(
    private val historyDao: SelectorHistoryDao,
    private val configDao: SelectorConfigDao,
) {
    fun observeHistories(): Flow<SelectorHistory> =
        historyDao.observeHistories().map<SelectorScoreRecord, SelectorHistory> { it.toSelectorHistory() }
            .flowOn(Dispatchers.Default)

    fun observeSummaries(configId: Long): Flow<SelectorHistorySummary> =
        configDao.observeSummaries(configId)
            .map<SelectorHistoryEntity, SelectorHistorySummary> {
                SelectorHistorySummary(
                    it.historyId,
                    it.createdAt,
                    it.theoreticalResult,
                    it.name,
                    it.pinned,
                    it.pinnedAt,
                )
            }
            .flowOn(Dispatchers.Default)

    /**
     * The name is trimmed before it is stored, and createdAt and updatedAt share one clock
     * reading, so a new record starts out unmodified. Returns the id produced by insertHistory.
     */
    suspend fun addHistory(
        name: String,
        json: JsonObject = SelectorDefaultConfig.defaultConfig,
    ): Long =
        withContext(Dispatchers.Default) {
            val encoded = SelectorConfigCodec.encode(json)
            val now = AppClock.currentEpochMillis()
            historyDao.insertHistory(
                SelectorConfigEntity(
                    name = name.trim(),
                    createdAt = now,
                    updatedAt = now,
                ),
                encoded,
            )
        }

    /**
     * Only selectorConfigId and updatedAt are set on the entity; the null third argument passes no
     * result along with the encoded config.
     */
    suspend fun updateResult(
        historyId: Long,
        json: JsonObject,
    ) {
        withContext(Dispatchers.Default) {
            val encoded = SelectorConfigCodec.encode(json)
            historyDao.saveConfigRecord(
                SelectorConfigEntity(
                    selectorConfigId = historyId,
                    updatedAt = AppClock.currentEpochMillis(),
                ),
                encoded,
                null,
            )
        }
    }

    /**
     * An update count other than exactly 1 means no row matched the id, so it is reported as a
     * missing configuration.
     */
    suspend fun renameHistory(
        historyId: Long,
        name: String,
    ) {
        val trimmed = name.trim()
        withContext(Dispatchers.Default) {
            val updated = configDao.updateName(historyId, trimmed, AppClock.currentEpochMillis())
            if (updated != 1) throw SelectorException(SelectorErrorCode.CONFIGURATION_NOT_FOUND)
        }
    }

    /**
     * A count other than 1, including zero for an unknown id, raises CONFIGURATION_NOT_FOUND.
     */
    suspend fun deleteHistory(historyId: Long) {
        val deleted = withContext(Dispatchers.Default) { historyDao.deleteHistory(historyId) }
        if (deleted != 1) throw SelectorException(SelectorErrorCode.CONFIGURATION_NOT_FOUND)
    }

    /**
     * Returns null when the history does not belong to configId, so one config's id cannot read
     * another config's history.
     */
    suspend fun findHistory(configId: Long, historyId: Long): SelectorHistory? =
        withContext(Dispatchers.Default) {
            configDao.findHistory(configId, historyId)?.let { record ->
                SelectorResultDocument.decodeResult(record.resultJson).let { result ->
                    SelectorHistory(
                        historyId = record.historyId,
                        selectorConfigId = record.selectorConfigId,
                        createdAt = record.createdAt,
                        result = result,
                    )
                }
            }
        }

    /**
     * theoreticalResult stays null when no result is stored; otherwise it is decoded along with
     * the config.
     */
    suspend fun fetchResult(configId: Long): SelectorConfiguration? =
        withContext(Dispatchers.Default) {
            historyDao.findConfigRecord(configId)?.let { record ->
                SelectorConfigCodec.decode(record.config).let { config ->
                    SelectorConfiguration(
                        selectorConfigId = record.selectorConfigId,
                        name = record.name,
                        createdAt = record.createdAt,
                        updatedAt = record.updatedAt,
                        config = config,
                        baselineHistoryId = record.baselineHistoryId,
                        currentHistoryId = record.currentHistoryId,
                        theoreticalResult = record.theoreticalResult?.let { SelectorResultDocument.decodeResult(it) },
                    )
                }
            }
        }

    /**
     * Writes the result into the current history of the config. A config with no current history
     * raises SCORE_NOT_FOUND, as does an update count other than 1.
     */
    suspend fun saveResult(
        configId: Long,
        result: SelectorCalculationResult,
    ) = withContext(Dispatchers.Default) {
        val currentId = configDao.findCurrentHistoryId(configId)
        if (currentId == null) {
            throw SelectorException(SelectorErrorCode.SCORE_NOT_FOUND)
        }
        val historyId = checkNotNull(currentId)
        var prop = AppClock.currentEpochMillis()
        val updated = configDao.updateHistoryResult(
            historyId,
            SelectorResultDocument.encodeResult(result),
            prop,
        )
        if (updated != 1) {
            throw SelectorException(SelectorErrorCode.SCORE_NOT_FOUND)
        }
    }

	    /**
	     * The empty name and zero createdAt only fill the entity's required fields; the null
	     * argument passes no config, and the encoded result goes in the third slot.
	     */
	    suspend fun replaceResult(configId: Long, result: SelectorCalculationResult) =
        withContext(Dispatchers.Default) {
            historyDao.replaceConfigRecord(
                SelectorConfigEntity(
                    selectorConfigId = configId,
                    name = "",
                    createdAt = 0,
                    updatedAt = AppClock.currentEpochMillis(),
                ),
                null,
                SelectorResultDocument.encodeResult(result),
            )
        }

    /**
     * Works on configuration id 0. A null pinnedAt clears the baseline when it equals historyId,
     * and fails only if config 0 does not exist.
     */
    suspend fun setPinnedAt(historyId: Long, pinnedAt: Long?) {
        withContext(Dispatchers.Default) {
            if (pinnedAt == null) {
                val cleared = configDao.clearBaselineHistoryIdIfCurrent(0, historyId, AppClock.currentEpochMillis())
                if (cleared != 1 && configDao.exists(0).not()) {
                    throw SelectorException(SelectorErrorCode.CONFIGURATION_NOT_FOUND)
                }
                return@withContext
            }
            val current = configDao.findCurrentHistoryId(0)
            if (current == null) {
                throw SelectorException(SelectorErrorCode.SCORE_NOT_FOUND)
            }
            // When the update count is not 1, a baseline equal to current still counts as success;
            // any other baseline is a duplicate.
            val updated = configDao.setBaselineHistoryId(0, current, AppClock.currentEpochMillis())
            if (updated != 1) {
                val existing = configDao.findBaselineHistoryId(0)
                if (existing == current) {
                    // Same baseline already exists; treat as success.
                } else {
                    throw SelectorException(
                        SelectorErrorCode.DUPLICATE_VALUE,
                        "A selector configuration baseline already exists",
                    )
                }
            }
        }
    }

    /**
     * The name is trimmed the same way as when stored, so surrounding spaces do not affect the
     * match.
     */
    suspend fun findHistoryByName(name: String): Long? =
        withContext(Dispatchers.Default) {
            configDao.findHistoryIdByName(name.trim())
        }

    suspend fun removeConfigHistory(configId: Long, historyId: Long) =
        withContext(Dispatchers.Default) {
            configDao.clearHistoryReference(configId, historyId)
        }

	    /**
	     * The history must belong to the config, and the config's theoreticalResult must still be
	     * present; the name is saved without replacing the result history.
	     */
	    suspend fun setHistoryName(configId: Long, historyId: Long, name: String) {
	        val trimmed = name.trim()
	        withContext(Dispatchers.Default) {
	            configDao.findHistory(configId, historyId) ?: throw SelectorException(SelectorErrorCode.SCORE_NOT_FOUND)
	            val config = checkNotNull(configDao.findConfigRecord(configId)) { "History was checked but config was absent" }
	            val result = config.theoreticalResult
	            checkNotNull(result) { "Final theoretical result was removed by a concurrent editor session" }
	            historyDao.saveConfigRecord(
	                SelectorConfigEntity(
	                    selectorConfigId = configId,
	                    name = trimmed,
	                    createdAt = 0L,
	                    updatedAt = AppClock.currentEpochMillis(),
	                ),
	                theoreticalResult = result,
	                replaceResultHistory = false,
	            )
	        }
		    }

    /**
     * Pinning requires historyId to be the config's current history, otherwise DUPLICATE_VALUE.
     * Unpinning fails with SCORE_NOT_FOUND unless exactly one row is cleared. pinnedAt is not
     * read.
     */
    suspend fun setPinned(
        configId: Long,
        historyId: Long,
        pinned: Boolean,
        pinnedAt: Long?,
    ) {
	        withContext(Dispatchers.Default) {
            // 验证 history 属于 config
            configDao.findHistory(configId, historyId) ?: run {
                throw SelectorException(SelectorErrorCode.SCORE_NOT_FOUND)
            }
            if (pinned) {
                val baselineId = checkNotNull(configDao.findCurrentHistoryId(configId)) { SelectorErrorCode.SCORE_NOT_FOUND }
                if (baselineId != null && baselineId != historyId) {
                    throw SelectorException(SelectorErrorCode.DUPLICATE_VALUE, "A selector configuration baseline already exists")
                }
                val updated = configDao.setBaselineHistoryId(configId, historyId, AppClock.currentEpochMillis())
                // A count other than 1 is accepted only if a re-read shows the baseline already
                // equals historyId.
                if (updated != 1) {
                    // 并发或竞态：再次确认
                    if (configDao.findBaselineHistoryId(configId) != historyId) {
                        throw SelectorException(SelectorErrorCode.DUPLICATE_VALUE, "A selector configuration baseline already exists")
                    }
                }
                return@withContext
            }
            val cleared = configDao.clearBaselineHistoryIdIfCurrent(configId, historyId, AppClock.currentEpochMillis())
            if (cleared != 1) {
                throw SelectorException(SelectorErrorCode.SCORE_NOT_FOUND)
            }
	        }
	    }

	    /**
	     * historyId is passed as a configuration id; a missing configuration raises
	     * CONFIGURATION_NOT_FOUND.
	     */
	    suspend fun getHistoryResult(historyId: Long): String = withContext(Dispatchers.Default) {
	        val config = fetchResult(historyId) ?: throw SelectorException(SelectorErrorCode.CONFIGURATION_NOT_FOUND)
	        SelectorExporter.encode(config.name, config.config)
	    }
}
