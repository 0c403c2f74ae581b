/*
 * A cold flow that subscribes to upstream again on every collect and passes each record list
 * through ConfigurationSummariesCollector before the caller sees it.
 */
package com.dradazo.tool.genshin.core.data.selector

import com.dradazo.tool.genshin.core.data.db.SelectorConfigurationRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConfigurationSummariesFlow(
    private val upstream: Flow<List<SelectorConfigurationRecord>>
) : Flow<List<SelectorConfigurationSummary>> {
    override suspend fun collect(collector: FlowCollector<List<SelectorConfigurationSummary>>) {
        upstream.collect(ConfigurationSummariesCollector(collector))
    }
}
