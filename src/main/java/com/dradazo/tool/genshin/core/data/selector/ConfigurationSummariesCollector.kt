/*
 * Maps each emitted list of configuration records to summaries, element by element, and forwards
 * the result to the downstream collector.
 */
package com.dradazo.tool.genshin.core.data.selector

import com.dradazo.tool.genshin.core.data.db.SelectorConfigurationRecord
import kotlinx.coroutines.flow.FlowCollector

class ConfigurationSummariesCollector(
    private val downstream: FlowCollector<List<SelectorConfigurationSummary>>
) : FlowCollector<List<SelectorConfigurationRecord>> {
    override suspend fun emit(value: List<SelectorConfigurationRecord>) {
        downstream.emit(value.map { SelectorSummaryMapper.fromRecord(it) })
    }
}
