package com.dradazo.tool.genshin.core.data.db

import kotlinx.coroutines.flow.Flow

interface SelectorConfigurationsDao {

    fun observeConfigurations(): Flow<List<SelectorConfigurationRecord>>

    suspend fun getConfig(selectorConfigId: Long): SelectorConfigEntity?

    /**
     * The config joined with its data row; null when no config has the id.
     */
    suspend fun getConfigurationRecord(selectorConfigId: Long): SelectorConfigurationRecord?

    suspend fun insertConfig(config: SelectorConfigEntity): Long

    suspend fun insertConfigData(data: SelectorConfigDataEntity)

    suspend fun updateConfig(selectorConfigId: Long, name: String, updatedAt: Long): Int

    suspend fun updateConfigJson(selectorConfigId: Long, configJson: String)

    suspend fun updateConfigName(selectorConfigId: Long, name: String): Int

    suspend fun updateUpdatedAt(selectorConfigId: Long, updatedAt: Long): Int

    suspend fun updateTheoreticalResult(selectorConfigId: Long, theoreticalResultJson: String?): Int

    /**
     * Deleting the config row cascades to its data row and its histories.
     */
    suspend fun deleteConfiguration(selectorConfigId: Long): Int

    /**
     * The data row uses the id returned by the first insert, so the config row must be written
     * first.
     */
    suspend fun insertConfigWithData(config: SelectorConfigEntity, configJson: String): Long {
        val selectorConfigId = insertConfig(config)
        insertConfigData(
            SelectorConfigDataEntity(
                selectorConfigId = selectorConfigId,
                configJson = configJson
            )
        )
        return selectorConfigId
    }

    /**
     * Each update must touch exactly one row; a missing id makes check throw IllegalStateException
     * after zero rows.
     */
    suspend fun updateConfigNameAndTimestamp(
        selectorConfigId: Long,
        name: String,
        updatedAt: Long
    ) {
        // Each update must touch exactly one row
        check(updateConfigName(selectorConfigId, name) == 1)
        // If the name update already succeeded, it stays applied unless the caller runs this in a
        // transaction.
        check(updateUpdatedAt(selectorConfigId, updatedAt) == 1)
    }

    /**
     * Stores the config JSON and stamps the update time.
     */
    suspend fun saveConfig(selectorConfigId: Long, configJson: String, updatedAt: Long) {
        updateConfigJson(selectorConfigId, configJson)
        updateUpdatedAt(selectorConfigId, updatedAt)
    }
}
