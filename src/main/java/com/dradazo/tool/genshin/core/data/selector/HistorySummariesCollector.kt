/*
 * Wraps a collector of history summaries so it can take lists of database summary entities. Each
 * entity is mapped field by field, and the whole list goes downstream in one emit.
 */
package com.dradazo.tool.genshin.core.data.selector

import com.dradazo.tool.genshin.core.data.db.SelectorHistorySummaryEntity
import com.dradazo.tool.genshin.core.serialization.json
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString

class HistorySummariesCollector(
    private val downstream: FlowCollector<List<SelectorHistorySummary>>,
) : FlowCollector<List<SelectorHistorySummaryEntity>> {
    override suspend fun emit(value: List<SelectorHistorySummaryEntity>) {
        // Each row's result JSON is decoded in full only to read its score, so one malformed row
        // makes the whole emit throw. An empty list is passed on as an empty list.
        downstream.emit(value.map { entity ->
            SelectorHistorySummary(
                historyId = entity.historyId,
                createdAt = entity.createdAt,
                score = json.decodeFromString<SelectorResultDocument>(entity.resultJson)
                    .score.toDouble(),
                name = entity.name,
                pinned = entity.pinned,
                pinnedAt = entity.pinnedAt,
            )
        })
    }
}
