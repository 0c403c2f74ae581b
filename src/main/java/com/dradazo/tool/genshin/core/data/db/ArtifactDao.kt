/*
 * Room data-access interface for artifact groups and the artifacts inside them. Reads return Flows
 * that emit again when the tables change, and writes are suspend calls. Transactional default
 * methods combine the single-statement inserts, updates and deletes. Each one that changes an
 * existing group's artifacts finishes by setting that group's updatedAt to the time the caller
 * passes in, which moves the group up in observeGroups.
 */
package com.dradazo.tool.genshin.core.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface ArtifactDao {
    /**
     * The left join keeps groups that have no artifacts, and count skips the resulting null ids,
     * so an empty group reports 0. Groups with equal updatedAt are ordered by createdAt. The
     * aliases must match the ArtifactGroupSummary property names.
     */
    @Query(
        """
        select
            groups.groupId as groupId,
            groups.name as name,
            groups.updatedAt as updatedAt,
            count(artifacts.artifactId) as artifactCount
        from artifact_groups as groups
        left join artifacts as artifacts on artifacts.groupId = groups.groupId
        group by groups.groupId
        order by groups.updatedAt desc, groups.createdAt desc
        """,
    )
    fun observeGroups(): Flow<List<ArtifactGroupSummary>>

    @Query("select * from artifacts where groupId = :groupId order by artifactId asc")
    fun observeArtifacts(groupId: Long): Flow<List<ArtifactEntity>>

    /**
     * Returns the new row id; a groupId of 0 lets SQLite assign one.
     */
    @Insert
    suspend fun insertGroup(group: ArtifactGroupEntity): Long

    @Insert
    suspend fun insertGroups(groups: List<ArtifactGroupEntity>)

    @Insert
    suspend fun insertArtifactRecord(artifact: ArtifactEntity): Long

    /**
     * An unknown groupId updates no row and raises no error.
     */
    @Query("update artifact_groups set name = :name, updatedAt = :updatedAt where groupId = :groupId")
    suspend fun updateGroup(groupId: Long, name: String, updatedAt: Long)

    @Query("update artifact_groups set updatedAt = :updatedAt where groupId = :groupId")
    suspend fun updateGroupTimestamp(groupId: Long, updatedAt: Long)

    @Query("select count(*) from artifacts where groupId = :groupId")
    suspend fun countArtifacts(groupId: Long): Int

    @Query("select * from artifact_groups where groupId = :groupId")
    fun observeGroup(groupId: Long): Flow<ArtifactGroupEntity?>

    @Query("select * from artifact_groups where groupId = :groupId")
    suspend fun getGroup(groupId: Long): ArtifactGroupEntity?

    @Update
    suspend fun updateArtifact(artifact: ArtifactEntity)

    /**
     * The transaction makes the group and its artifacts all-or-nothing. Each artifact's groupId is
     * replaced with the new id, but its artifactId is kept, so nonzero ids are inserted as given.
     * An empty list inserts only the group.
     */
    @Transaction
    suspend fun insertGroupWithArtifacts(
        group: ArtifactGroupEntity,
        artifacts: List<ArtifactEntity>,
    ): Long {
        val groupId = insertGroup(group)
        artifacts.forEach { artifact ->
            insertArtifactRecord(artifact.copy(groupId = groupId))
        }
        return groupId
    }

    @Transaction
    suspend fun insertArtifact(
        artifact: ArtifactEntity,
        updatedAt: Long,
    ): Long {
        // An artifactId of 0 marks a new row; any other id updates the existing row by primary
        // key.
        val artifactId = if (artifact.artifactId == 0L) {
            insertArtifactRecord(artifact)
        } else {
            updateArtifact(artifact)
            artifact.artifactId
        }
        // The group to touch comes from the artifact itself, not from a separate argument.
        updateGroupTimestamp(artifact.groupId, updatedAt)
        return artifactId
    }

    @Transaction
    suspend fun insertArtifactInGroup(
        groupId: Long,
        artifact: ArtifactEntity,
        updatedAt: Long,
    ) {
        // Resetting the id to 0 always creates a new row, even when the source artifact already
        // has an id, for example one taken from another group.
        insertArtifactRecord(
            artifact.copy(
                artifactId = 0,
                groupId = groupId,
            ),
        )
        updateGroupTimestamp(groupId, updatedAt)
    }

    @Transaction
    suspend fun removeArtifact(
        artifactId: Long,
        groupId: Long,
        updatedAt: Long,
    ) {
        // The delete matches on artifactId alone, so groupId only chooses which timestamp to
        // update.
        deleteArtifact(artifactId)
        updateGroupTimestamp(groupId, updatedAt)
    }

    @Transaction
    suspend fun replaceArtifacts(
        groupId: Long,
        artifacts: List<ArtifactEntity>,
        updatedAt: Long,
    ) {
        // All old rows are deleted before the fresh copies are inserted, so every artifact gets a
        // new id. An empty list leaves the group empty but still updates its timestamp.
        deleteArtifactsByGroup(groupId)
        artifacts.forEach { artifact ->
            insertArtifactRecord(
                artifact.copy(
                    artifactId = 0,
                    groupId = groupId,
                ),
            )
        }
        updateGroupTimestamp(groupId, updatedAt)
    }

    // Appends copies of the artifacts to the group, keeping the existing ones.
    @Transaction
    suspend fun addArtifacts(
        groupId: Long,
        artifacts: List<ArtifactEntity>,
        updatedAt: Long,
    ) {
        artifacts.forEach { artifact ->
            insertArtifactRecord(
                artifact.copy(
                    artifactId = 0,
                    groupId = groupId,
                ),
            )
        }
        // Runs even for an empty list, so the group still moves to the top.
        updateGroupTimestamp(groupId, updatedAt)
    }

    @Query("delete from artifacts where artifactId = :artifactId")
    suspend fun deleteArtifact(artifactId: Long)

    @Query("delete from artifacts where groupId = :groupId")
    suspend fun deleteArtifactsByGroup(groupId: Long)
}
