/*
 * Encodes a JSON object with SelectorConfigCodec and saves it as the stored configuration of one
 * selector, stamped with the current epoch milliseconds.
 */
package com.dradazo.tool.genshin.core.data.selector

import com.dradazo.tool.genshin.core.util.currentEpochMillis
import kotlinx.serialization.json.JsonObject

internal class ConfigSaveAction(
    private val json: JsonObject,
    private val manager: SelectorRepository,
    private val selectorId: Long,
) {
    suspend fun runSuspend() {
        val config = SelectorConfigCodec.encode(json)
        manager.configDao.saveConfig(
            selectorConfigId = selectorId,
            configJson = config,
            updatedAt = currentEpochMillis(),
        )
    }

}
