package com.dradazo.tool.genshin.core.data.artifact

import com.dradazo.tool.genshin.core.data.db.ArtifactDao
import com.dradazo.tool.genshin.core.data.db.ArtifactEntityMapper
import com.dradazo.tool.genshin.core.data.db.ArtifactGroupEntity
import com.dradazo.tool.genshin.core.util.currentEpochMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class ArtifactRepository(
    internal val dao: ArtifactDao
) {
    fun observeAll(): Flow<List<ArtifactGroup>> = ArtifactGroupsFlow(dao.observeGroups())

    fun observeById(id: Long): Flow<List<StoredArtifact>> = StoredArtifactsFlow(dao.observeArtifacts(id))

    suspend fun addNamed(name: String): Long {
        val now = currentEpochMillis()
        return dao.insertGroup(
            ArtifactGroupEntity(
                name = name,
                createdAt = now,
                updatedAt = now
            )
        )
    }

    suspend fun addWithSubstats(name: String, substats: List<Artifact>): Long {
        // Mapping runs on Dispatchers.Default so the caller's context only waits for the DAO
        // insert.
        val entities = withContext(Dispatchers.Default) {
            substats.map { substat ->
                ArtifactEntityMapper.toEntity(substat, 0)
            }
        }
        // createdAt and updatedAt share one reading so a new group starts with equal timestamps.
        val now = currentEpochMillis()

        return dao.insertGroupWithArtifacts(
            group = ArtifactGroupEntity(
                name = name.trim(),
                createdAt = now,
                updatedAt = now
            ),
            artifacts = entities
        )
    }

    suspend fun updateArtifact(artifactId: StoredArtifact, groupId: Long) {
        // Moving an artifact into the group it already belongs to is rejected with
        // IllegalArgumentException.
        require(artifactId.groupId != groupId)
        val entity = withContext(Dispatchers.Default) {
            ArtifactEntityMapper.toEntity(artifactId.artifact, groupId, artifactId.artifactId)
        }
        // The DAO inserts a copy under a new id, so the stored artifact stays in its own group.
        dao.insertArtifactInGroup(
            groupId = groupId,
            artifact = entity,
            updatedAt = currentEpochMillis()
        )
    }

    suspend fun updateStatEntry(id: Long, substat: Long?, artifact: Artifact): Long {
        val entity = withContext(Dispatchers.Default) {
            // A null substat becomes id 0 before mapping.
            ArtifactEntityMapper.toEntity(artifact, id, substat ?: 0)
        }
        return dao.insertArtifact(entity, currentEpochMillis())
    }

    suspend fun deleteById(id: Long) {
        dao.deleteArtifact(id)
    }

    suspend fun renameById(id: Long, name: String) {
        // Blank names throw IllegalArgumentException before any database write.
        require(name.isNotBlank())
        dao.updateGroup(id, name.trim(), currentEpochMillis())
    }

    /**
     * Deletes the artifact id and bumps the updatedAt of its group linkedId.
     */
    suspend fun updateLinkedId(id: Long, linkedId: Long) {
        dao.moveArtifacts(id, linkedId, currentEpochMillis())
    }

    suspend fun updateSubstats(id: Long, substats: List<Artifact>) =
        withContext(Dispatchers.Default) {
            val entities = substats.map { substat ->
                ArtifactEntityMapper.toEntity(substat, id)
            }
            dao.addArtifacts(id, entities, currentEpochMillis())
        }

    suspend fun setSubstats(id: Long, substats: List<Artifact>) {
        val entities = withContext(Dispatchers.Default) {
            substats.map { substat ->
                ArtifactEntityMapper.toEntity(substat, id)
            }
        }
        dao.replaceArtifacts(id, entities, currentEpochMillis())
    }

    suspend fun rewriteSubstats(id: Long, substats: List<Artifact>) {
        val entities = withContext(Dispatchers.Default) {
            // The list is written in reverse order; asReversed gives a view, so the caller's list
            // is not copied or changed.
            substats.asReversed()
                .map { substat ->
                    ArtifactEntityMapper.toEntity(substat, id)
                }
        }
        dao.replaceArtifacts(id, entities, currentEpochMillis())
    }
}
