/*
 * Trims the name, then writes it to one selector configuration together with the current time as
 * its update time.
 */
package com.dradazo.tool.genshin.core.data.selector

import com.dradazo.tool.genshin.core.util.currentEpochMillis

internal class NameUpdateAction(
    private val manager: SelectorRepository,
    private val selectorId: Long,
    private val name: String,
) {
    suspend fun runSuspend() {
        val rows = manager.configDao.updateConfig(
            selectorConfigId = selectorId,
            name = name.trim(),
            updatedAt = currentEpochMillis(),
        )
        // Zero updated rows means no configuration has selectorId.
        if (rows != 1) throw SelectorException(SelectorErrorCode.CONFIGURATION_NOT_FOUND)
    }

}
