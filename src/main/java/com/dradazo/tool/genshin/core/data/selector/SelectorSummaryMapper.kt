/*
 * Maps a configuration database record to a summary that keeps only its id, name and update time,
 * with fromRecord as the public entry point.
 */
package com.dradazo.tool.genshin.core.data.selector

import com.dradazo.tool.genshin.core.data.db.SelectorConfigurationRecord

object SelectorSummaryMapper {
    private fun SelectorConfigurationRecord.toSummary(): SelectorConfigurationSummary =
        SelectorConfigurationSummary(
            selectorConfigId = selectorConfigId,
            name = name,
            updatedAt = updatedAt,
        )

    fun fromRecord(entity: SelectorConfigurationRecord): SelectorConfigurationSummary =
        entity.toSummary()
}
