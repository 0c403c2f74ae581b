package com.dradazo.tool.genshin.core.data.selector

import com.dradazo.tool.genshin.core.data.db.SelectorConfigEntity
import com.dradazo.tool.genshin.core.data.db.SelectorConfigurationsDao
import com.dradazo.tool.genshin.core.data.db.SelectorHistoryDao
import com.dradazo.tool.genshin.core.data.io.selector.SelectorExporter
import com.dradazo.tool.genshin.core.util.currentEpochMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

/**
 * Every DAO call runs on Dispatchers.Default, and flows are moved there with flowOn, so callers
 * may collect or call from the main thread. The history operations run through the action classes
 * beside it.
 */
class SelectorRepository(
    internal val historyDao: SelectorHistoryDao,
    internal val configDao: SelectorConfigurationsDao,
) {
    /**
     * The configurations, the most recently changed first.
     */
    fun observeConfigurations(): Flow<List<SelectorConfigurationSummary>> =
        ConfigurationSummariesFlow(configDao.observeConfigurations())
            .flowOn(Dispatchers.Default)

    /**
     * The histories of a configuration, newest first, each with the score of its result.
     */
    fun observeSummaries(configId: Long): Flow<List<SelectorHistorySummary>> =
        HistorySummariesFlow(historyDao.observeHistorySummaries(configId))
            .flowOn(Dispatchers.Default)

    /**
     * The name is trimmed before it is stored, and createdAt and updatedAt share one clock
     * reading, so a new record starts out unmodified. Returns the id of the new configuration.
     */
    suspend fun addConfiguration(
        name: String,
        json: JsonObject = SelectorDefaultConfig.getDefaultConfig(),
    ): Long =
        withContext(Dispatchers.Default) {
            val encoded = SelectorConfigCodec.encode(json)
            val now = currentEpochMillis()
            configDao.insertConfigWithData(
                SelectorConfigEntity(
                    name = name.trim(),
                    createdAt = now,
                    updatedAt = now,
                ),
                encoded,
            )
        }

    /**
     * Stores the config JSON of configuration configId and stamps its update time.
     */
    suspend fun saveConfig(
        configId: Long,
        json: JsonObject,
    ) {
        withContext(Dispatchers.Default) {
            ConfigSaveAction(json, this@SelectorRepository, configId).runSuspend()
        }
    }

    /**
     * An update count other than exactly 1 means no row matched the id, so it is reported as a
     * missing configuration.
     */
    suspend fun renameConfiguration(
        configId: Long,
        name: String,
    ) {
        withContext(Dispatchers.Default) {
            NameUpdateAction(this@SelectorRepository, configId, name).runSuspend()
        }
    }

    /**
     * Deletes the configuration with its histories. A count other than 1, including zero for an
     * unknown id, raises CONFIGURATION_NOT_FOUND.
     */
    suspend fun deleteConfiguration(configId: Long) {
        val deleted = withContext(Dispatchers.Default) { configDao.deleteConfiguration(configId) }
        if (deleted != 1) throw SelectorException(SelectorErrorCode.CONFIGURATION_NOT_FOUND)
    }

    /**
     * Returns null when the history does not belong to configId, so one config's id cannot read
     * another config's history.
     */
    suspend fun findHistory(configId: Long, historyId: Long): SelectorHistory? =
        withContext(Dispatchers.Default) {
            historyDao.getHistory(configId, historyId)?.let { record ->
                SelectorResultDocumentCodec.decodeResult(record.resultJson).let { result ->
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
     * The configuration with its config upgraded to the current version. theoreticalResult stays
     * null when no result is stored; otherwise it is decoded along with the config.
     */
    suspend fun findConfiguration(configId: Long): SelectorConfiguration? =
        withContext(Dispatchers.Default) {
            configDao.getConfigurationRecord(configId)?.let { record ->
                SelectorConfigCodec.decode(record.configJson).let { config ->
                    SelectorConfiguration(
                        selectorConfigId = record.selectorConfigId,
                        name = record.name,
                        createdAt = record.createdAt,
                        updatedAt = record.updatedAt,
                        config = config,
                        baselineHistoryId = record.baselineHistoryId,
                        currentHistoryId = record.currentHistoryId,
                        theoreticalResult = record.theoreticalResultJson?.let { SelectorResultDocumentCodec.decodeResult(it) },
                    )
                }
            }
        }

    /**
     * Stores the result as a new history of the config and makes it the current one; the oldest
     * unreferenced histories beyond 10 are removed. Returns the new history id; a score that is not
     * finite raises INVALID_SCORE.
     */
    suspend fun saveResult(
        configId: Long,
        result: SelectorCalculationResult,
    ): Long = withContext(Dispatchers.Default) {
        HistoryInsertAction(result, this@SelectorRepository, configId).runSuspend()
    }

    /**
     * Stores the result as the config's theoretical result.
     */
    suspend fun replaceResult(configId: Long, result: SelectorCalculationResult) =
        withContext(Dispatchers.Default) {
            ResultUpdateAction(result, this@SelectorRepository, configId).runSuspend()
        }

    /**
     * Pins the history at pinnedAt, or unpins it when pinnedAt is null.
     */
    suspend fun setPinnedAt(configId: Long, historyId: Long, pinnedAt: Long?) {
        setPinned(configId, historyId, pinnedAt != null, pinnedAt)
    }

    /**
     * Removes a history, clearing the config's baseline and current references to it first.
     */
    suspend fun removeConfigHistory(configId: Long, historyId: Long) =
        withContext(Dispatchers.Default) {
            historyDao.removeHistory(configId, historyId)
        }

    /**
     * The history must belong to the config, otherwise INVALID_BASELINE_HISTORY.
     */
    suspend fun setHistoryName(configId: Long, historyId: Long, name: String) {
        withContext(Dispatchers.Default) {
            HistoryRenameAction(this@SelectorRepository, configId, historyId, name).runSuspend()
        }
    }

    /**
     * The history must belong to the config, otherwise INVALID_BASELINE_HISTORY.
     */
    suspend fun setPinned(
        configId: Long,
        historyId: Long,
        pinned: Boolean,
        pinnedAt: Long?,
    ) {
        withContext(Dispatchers.Default) {
            HistoryPinAction(this@SelectorRepository, configId, historyId, pinned, pinnedAt).runSuspend()
        }
    }

    /**
     * Null clears the baseline; -1 or a history of this config is stored; anything else raises
     * INVALID_BASELINE_HISTORY.
     */
    suspend fun setBaselineHistory(configId: Long, historyId: Long?) {
        withContext(Dispatchers.Default) {
            BaselineValidateAction(historyId, this@SelectorRepository, configId).runSuspend()
        }
    }

    /**
     * Creates a configuration from an exported document; a document SelectorImporter rejects adds
     * nothing.
     */
    suspend fun importConfiguration(text: String): Long =
        withContext(Dispatchers.Default) {
            ConfigurationImportAction(text, this@SelectorRepository).runSuspend(this)
        }

    /**
     * The export text of configuration configId; a missing configuration raises
     * CONFIGURATION_NOT_FOUND.
     */
    suspend fun getExportText(configId: Long): String = withContext(Dispatchers.Default) {
        val config = findConfiguration(configId) ?: throw SelectorException(SelectorErrorCode.CONFIGURATION_NOT_FOUND)
        SelectorExporter.encode(config.name, config.config)
    }
}
