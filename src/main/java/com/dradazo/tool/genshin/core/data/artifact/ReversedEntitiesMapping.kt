/*
 * Defines a suspending function object that turns artifacts into entities for one group; the
 * coroutine scope argument is unused.
 */
package com.dradazo.tool.genshin.core.data.artifact

import com.dradazo.tool.genshin.core.data.db.ArtifactEntity
import com.dradazo.tool.genshin.core.data.db.ArtifactEntityMapper
import kotlinx.coroutines.CoroutineScope

// Maps the artifacts to entities of the given group, last artifact first.
internal class ReversedEntitiesMapping(
    private val artifacts: List<Artifact>,
    private val groupId: Long
) : suspend (CoroutineScope) -> List<ArtifactEntity> {
    override suspend fun invoke(coroutineScope: CoroutineScope): List<ArtifactEntity> {
        // asReversed gives a view, so the input list is not copied before mapping.
        return artifacts.asReversed()
            .map { artifact -> ArtifactEntityMapper.toEntity(artifact, groupId) }
    }
}
