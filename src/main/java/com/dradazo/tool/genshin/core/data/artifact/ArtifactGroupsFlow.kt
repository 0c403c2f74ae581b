/*
 * Presents a flow of summary lists as a flow of ArtifactGroup lists: each collect runs the source
 * through an ArtifactGroupsCollector that wraps the caller's collector, so mapping happens per
 * emission.
 */
package com.dradazo.tool.genshin.core.data.artifact

import com.dradazo.tool.genshin.core.data.db.ArtifactGroupSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArtifactGroupsFlow(
    private val source: Flow<List<ArtifactGroupSummary>>,
) : Flow<List<ArtifactGroup>> {
    override suspend fun collect(collector: FlowCollector<List<ArtifactGroup>>) {
        source.collect(ArtifactGroupsCollector(collector))
    }
}
