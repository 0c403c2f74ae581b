/*
 * Presents a flow of entity lists as a flow of StoredArtifact lists: each collect routes the
 * source through a StoredArtifactsCollector that wraps the caller's collector.
 */
package com.dradazo.tool.genshin.core.data.artifact

import com.dradazo.tool.genshin.core.data.db.ArtifactEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoredArtifactsFlow(
    private val source: Flow<List<ArtifactEntity>>,
) : Flow<List<StoredArtifact>> {
    override suspend fun collect(collector: FlowCollector<List<StoredArtifact>>) {
        source.collect(StoredArtifactsCollector(collector))
    }
}
