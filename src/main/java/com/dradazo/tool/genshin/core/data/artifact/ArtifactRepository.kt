/*
 * Exposes artifact groups and their artifacts as Flows and writes changes to them through an
 * ArtifactDao. Reads wrap the DAO's flows in ArtifactGroupsFlow or StoredArtifactsFlow. Writes
 * first turn domain Artifacts into entities with ArtifactEntityMapper, mostly on
 * Dispatchers.Default. They then call one DAO method with a fresh epoch-millis timestamp. The dao
 * is the only state the methods share.
 */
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
        // The timestamp is read once for both fields, so a new group starts with createdAt equal
        // to updatedAt.
        val now = currentEpochMillis()
        return dao.insertGroup(
            ArtifactGroupEntity(
                name = name,
                createdAt = now,
                updatedAt = now
            )
        )
    }

    suspend fun addWithArtifacts(name: String, artifacts: List<Artifact>): Long {
        val entities = withContext(Dispatchers.Default) {
            // Group id 0 is passed because the group row is only created inside the same DAO call,
            // so no real id exists yet.
            artifacts.map { artifact ->
                ArtifactEntityMapper.toEntity(artifact, 0)
            }
        }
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

    suspend fun copyArtifact(artifact: StoredArtifact, groupId: Long) {
        // Copying into the artifact's own group throws IllegalArgumentException before any mapping
        // or write happens.
        require(artifact.groupId != groupId)
        val entity = withContext(Dispatchers.Default) {
            ArtifactEntityMapper.toEntity(artifact.artifact, groupId, artifact.artifactId)
        }
        // The DAO inserts a copy under a new id, so the stored artifact stays in its own group.
        dao.insertArtifactInGroup(
            groupId = groupId,
            artifact = entity,
            updatedAt = currentEpochMillis()
        )
    }

    suspend fun saveArtifact(groupId: Long, artifactId: Long?, artifact: Artifact): Long {
        val entity = withContext(Dispatchers.Default) {
            // A null artifactId becomes id 0 before mapping.
            ArtifactEntityMapper.toEntity(artifact, groupId, artifactId ?: 0)
        }
        return dao.insertArtifact(entity, currentEpochMillis())
    }

    suspend fun deleteById(id: Long) {
        dao.deleteArtifact(id)
    }

    suspend fun renameById(id: Long, name: String) {
        // The blank check runs before trimming, so "  " is rejected while " Set " is stored as
        // "Set".
        require(name.isNotBlank())
        dao.updateGroup(id, name.trim(), currentEpochMillis())
    }

    /**
     * Deletes the artifact artifactId and bumps the updatedAt of its group groupId.
     */
    suspend fun removeArtifact(artifactId: Long, groupId: Long) {
        dao.removeArtifact(artifactId, groupId, currentEpochMillis())
    }

    suspend fun addArtifacts(id: Long, artifacts: List<Artifact>) =
        withContext(Dispatchers.Default) {
            val entities = artifacts.map { artifact ->
                ArtifactEntityMapper.toEntity(artifact, id)
            }
            dao.addArtifacts(id, entities, currentEpochMillis())
        }

    suspend fun replaceArtifacts(id: Long, artifacts: List<Artifact>) {
        val entities = withContext(Dispatchers.Default) {
            artifacts.map { artifact ->
                ArtifactEntityMapper.toEntity(artifact, id)
            }
        }
        dao.replaceArtifacts(id, entities, currentEpochMillis())
    }

    suspend fun replaceArtifactsReversed(id: Long, artifacts: List<Artifact>) {
        val entities = withContext(Dispatchers.Default) {
            // asReversed is a reversed view, so the input is not copied; [a, b, c] yields entities
            // for c, b, a. Those go to the same replaceArtifacts call.
            artifacts.asReversed()
                .map { artifact ->
                    ArtifactEntityMapper.toEntity(artifact, id)
                }
        }
        dao.replaceArtifacts(id, entities, currentEpochMillis())
    }
}
