/*
 * Wraps one artifact and its target group as a suspending function that builds the database entity
 * when invoked, ignoring the coroutine scope it is given.
 */
package com.dradazo.tool.genshin.core.data.artifact

import com.dradazo.tool.genshin.core.data.db.ArtifactEntity
import com.dradazo.tool.genshin.core.data.db.ArtifactEntityMapper
import kotlinx.coroutines.CoroutineScope

internal class ArtifactEntityMapping(
    private val artifact: Artifact,
    private val groupId: Long,
    private val artifactId: Long?
) : suspend (CoroutineScope) -> ArtifactEntity {
    override suspend fun invoke(coroutineScope: CoroutineScope): ArtifactEntity {
        // A null artifact id is passed to the mapper as 0.
        return ArtifactEntityMapper.toEntity(
            artifact = artifact,
            groupId = groupId,
            artifactId = artifactId ?: 0L
        )
    }
}
