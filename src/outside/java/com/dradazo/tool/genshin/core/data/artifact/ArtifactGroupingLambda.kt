/*
 * Builds the StoredArtifact list for one set. It fetches artifacts by id and groups them by piece,
 * then maps each entity from dao.getGroup(setId) back to an artifact, dropping it when it matches
 * any fetched artifact of that piece and keeping it otherwise.
 */
package com.dradazo.tool.genshin.core.data.artifact

import com.dradazo.tool.genshin.core.data.db.ArtifactEntityMapper
import kotlinx.coroutines.CoroutineScope

internal class ArtifactGroupingLambda(
    private val artifactIds: List<Long>,
    private val repository: ArtifactRepository,
    private val setId: Long,
) {
    suspend fun invokeWithScope(scope: CoroutineScope): List<StoredArtifact> {
        val dao = repository.dao
        // With no ids the dao is not called, so no stored entity is dropped.
        val values: List<Artifact> = if (artifactIds.isEmpty()) {
            emptyList()
        } else {
            dao.insertGroups(artifactIds).map { entity -> ArtifactEntityMapper.toArtifact(entity) }
        }
        // Keying by piece means each stored entity is compared only with artifacts of its own
        // piece.
        val artifactsByKey = values.groupBy { artifact ->
            artifact.piece
        }
        val groupEntities = dao.getGroup(setId)
        // Skips stored artifacts that equal one of the inserted artifacts of the same piece.
        return groupEntities.mapNotNull { entity ->
            val artifact = ArtifactEntityMapper.toArtifact(entity)
            val samePiece = artifactsByKey[artifact.piece]
            if (samePiece != null && samePiece.any { artifactsEqual(it, artifact) }) {
                null
            } else {
                StoredArtifact(entity.artifactId, entity.groupId, artifact)
            }
        }
    }
}
