/*
 * Turns each emitted list of group summaries into ArtifactGroup values, copying groupId, name,
 * artifactCount and updatedAt, and passes the result to the wrapped collector.
 */
package com.dradazo.tool.genshin.core.data.artifact

import com.dradazo.tool.genshin.core.data.db.ArtifactGroupSummary
import kotlinx.coroutines.flow.FlowCollector

class ArtifactGroupsCollector(
    private val downstream: FlowCollector<List<ArtifactGroup>>,
) : FlowCollector<List<ArtifactGroupSummary>> {
    override suspend fun emit(value: List<ArtifactGroupSummary>) {
        val values = value.map { entity ->
            ArtifactGroup(
                groupId = entity.groupId,
                name = entity.name,
                artifactCount = entity.artifactCount,
                updatedAt = entity.updatedAt,
            )
        }
        // Each incoming list yields one outgoing list in the same order, and an empty list passes
        // through as empty.
        downstream.emit(values)
    }
}
