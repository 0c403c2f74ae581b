package com.dradazo.tool.genshin.core.data.selector

import com.dradazo.tool.genshin.core.data.db.SelectorHistorySummaryEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold wrapper: each collect subscribes to upstream again and routes every emitted list through
 * HistorySummariesCollector.
 */
class HistorySummariesFlow(
    private val upstream: Flow<List<SelectorHistorySummaryEntity>>
) : Flow<List<SelectorHistorySummary>> {
    override suspend fun collect(collector: FlowCollector<List<SelectorHistorySummary>>) {
        // Each collect builds a fresh collector, so no state is shared between collectors.
        upstream.collect(HistorySummariesCollector(collector))
    }
}
