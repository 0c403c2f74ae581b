package com.dradazo.tool.genshin.core.data.artifact

import com.dradazo.tool.genshin.core.data.db.ArtifactEntity
import com.dradazo.tool.genshin.core.data.db.ArtifactEntityMapper
import kotlinx.coroutines.CoroutineScope

/**
 * Maps one stored artifact to an entity filed under groupId; the scope argument
 * is never read.
 */
internal class ArtifactCopyMapping(
    private val storedArtifact: StoredArtifact,
    private val groupId: Long,
) {
    /**
     * Only the artifact and the new groupId reach the mapper; storedArtifact's own artifactId is
     * not passed on.
     */
    suspend fun invokeWithScope(scope: CoroutineScope): ArtifactEntity =
        ArtifactEntityMapper.toEntity(
            artifact = storedArtifact.artifact,
            groupId = groupId,
        )
}
