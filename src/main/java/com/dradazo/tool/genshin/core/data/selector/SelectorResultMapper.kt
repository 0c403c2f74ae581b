package com.dradazo.tool.genshin.core.data.selector

import com.dradazo.tool.genshin.core.data.db.SelectorConfigurationRecord

object SelectorResultMapper {
    private fun SelectorConfigurationRecord.toSelectorResult(): SelectorConfigurationSummary =
        SelectorConfigurationSummary(
            selectorConfigId = selectorConfigId,
            name = name,
            updatedAt = updatedAt,
        )

    /**
     * Copies only the id, name and update time, so the configuration and result payloads are left
     * out of the summary.
     */
    fun fromDocument(entity: SelectorConfigurationRecord): SelectorConfigurationSummary =
        entity.toSelectorResult()
}
