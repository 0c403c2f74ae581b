/*
 * Maps artifacts to entities in reverse list order and gives every entity groupId 0L; asReversed
 * is a view, so the input list is not copied before mapping.
 */
package com.dradazo.tool.genshin.core.data.artifact

import com.dradazo.tool.genshin.core.data.db.ArtifactEntity
import com.dradazo.tool.genshin.core.data.db.ArtifactEntityMapper
import kotlinx.coroutines.CoroutineScope

internal class ReversedNewGroupEntitiesMapping(
    private val artifacts: List<Artifact>,
) {
    suspend fun invokeWithScope(scope: CoroutineScope): List<ArtifactEntity> =
        artifacts.asReversed().map { artifact ->
            ArtifactEntityMapper.toEntity(
                artifact = artifact,
                groupId = 0L,
            )
        }
}
