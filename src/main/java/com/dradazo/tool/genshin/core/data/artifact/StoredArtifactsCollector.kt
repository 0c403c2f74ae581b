/*
 * Turns each emitted list of ArtifactEntity rows into StoredArtifact values, converting each row
 * with ArtifactEntityMapper.toArtifact and keeping its groupId and artifactId, then forwards the
 * list downstream.
 */
package com.dradazo.tool.genshin.core.data.artifact

import com.dradazo.tool.genshin.core.data.db.ArtifactEntity
import com.dradazo.tool.genshin.core.data.db.ArtifactEntityMapper
import kotlinx.coroutines.flow.FlowCollector

class StoredArtifactsCollector(
    private val downstream: FlowCollector<List<StoredArtifact>>,
) : FlowCollector<List<ArtifactEntity>> {
    override suspend fun emit(value: List<ArtifactEntity>) {
        val values = value.map { entity ->
            StoredArtifact(
                artifact = ArtifactEntityMapper.toArtifact(entity),
                groupId = entity.groupId,
                artifactId = entity.artifactId,
            )
        }
        // The forwarded list matches the incoming one in size and order.
        downstream.emit(values)
    }
}
