/*
 * Serves artifact groups and their artifacts from Room. The observe helper gives Flows that
 * re-query when a named table changes, and query and execute each run one statement. Multi-step
 * writes run ArtifactDao's default bodies inside performInTransactionSuspending, so their
 * statements commit or roll back together.
 */
package com.dradazo.tool.genshin.core.data.db

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.reflect.KClass

/**
 * The implementation Room's processor generates for ArtifactDao, written by hand: each method runs
 * the SQL of its annotation, and the @Transaction methods run their default bodies in a
 * transaction.
 */
class ArtifactDaoImpl(private val db: RoomDatabase) : ArtifactDao {
    private val groupInsertAdapter = ArtifactGroupInsertAdapter()
    private val artifactInsertAdapter = ArtifactInsertAdapter()
    private val artifactUpdateAdapter = ArtifactUpdateAdapter()

    /**
     * Watches artifacts as well as artifact_groups, because adding or removing an artifact changes
     * a group's count even though no group row changes.
     */
    override fun observeGroups(): Flow<List<ArtifactGroupSummary>> =
        db.observe(arrayOf("artifact_groups", "artifacts"), OBSERVE_GROUPS) {
            ArtifactGroupSummary(
                groupId = it.long("groupId"),
                name = it.text("name"),
                updatedAt = it.long("updatedAt"),
                artifactCount = it.long("artifactCount").toInt(),
            )
        }

    /**
     * Rows come ordered by artifactId, so each emission lists a group's artifacts in the same
     * order.
     */
    override fun observeArtifacts(groupId: Long): Flow<List<ArtifactEntity>> =
        db.observe(arrayOf("artifacts"), "select * from artifacts where groupId = ? order by artifactId asc", groupId) {
            readArtifact(it)
        }

    /**
     * Runs as a write inside its own transaction, and the adapter returns the new row's id.
     */
    override suspend fun insertGroup(group: ArtifactGroupEntity): Long =
        performSuspending(db, false, true) { groupInsertAdapter.insertAndReturnId(it, group) }

    /**
     * All groups go in through one transaction, so a throw on any row rolls back the whole list.
     */
    override suspend fun insertGroups(groups: List<ArtifactGroupEntity>) =
        performSuspending(db, false, true) { groupInsertAdapter.insert(it, groups) }

    override suspend fun insertArtifactRecord(artifact: ArtifactEntity): Long =
        performSuspending(db, false, true) { artifactInsertAdapter.insertAndReturnId(it, artifact) }

    /**
     * The changed-row count from execute is dropped, so an unknown groupId passes silently.
     */
    override suspend fun updateGroup(groupId: Long, name: String, updatedAt: Long) {
        db.execute("update artifact_groups set name = ?, updatedAt = ? where groupId = ?", name, updatedAt, groupId)
    }

    override suspend fun updateGroupTimestamp(groupId: Long, updatedAt: Long) {
        db.execute("update artifact_groups set updatedAt = ? where groupId = ?", updatedAt, groupId)
    }

    /**
     * count(*) always returns one row, 0 for an unknown group, so single() does not throw here.
     */
    override suspend fun countArtifacts(groupId: Long): Int =
        db.query("select count(*) from artifacts where groupId = ?", groupId) { it.getLong(0).toInt() }.single()

    /**
     * Emits null once the group is gone. Because the flow watches the whole table, edits to other
     * groups can trigger a fresh emission too.
     */
    override fun observeGroup(groupId: Long): Flow<ArtifactGroupEntity?> =
        db.observe(arrayOf("artifact_groups"), "select * from artifact_groups where groupId = ?", groupId) {
            readGroup(it)
        }.map { it.firstOrNull() }

    override suspend fun getGroup(groupId: Long): ArtifactGroupEntity? =
        db.query("select * from artifact_groups where groupId = ?", groupId) { readGroup(it) }.firstOrNull()

    override suspend fun updateArtifact(artifact: ArtifactEntity) {
        performSuspending(db, false, true) { artifactUpdateAdapter.handle(it, artifact) }
    }

    /**
     * super runs ArtifactDao's default body. Wrapping it here means every statement of that body
     * commits together or, on a throw, none does.
     */
    override suspend fun insertGroupWithArtifacts(group: ArtifactGroupEntity, artifacts: List<ArtifactEntity>): Long =
        performInTransactionSuspending(db) { super.insertGroupWithArtifacts(group, artifacts) }

    /**
     * Like the methods below, this runs the interface's default body in one transaction, so a
     * throw midway undoes that body's earlier statements.
     */
    override suspend fun insertArtifact(artifact: ArtifactEntity, updatedAt: Long): Long =
        performInTransactionSuspending(db) { super.insertArtifact(artifact, updatedAt) }

    override suspend fun insertArtifactInGroup(groupId: Long, artifact: ArtifactEntity, updatedAt: Long) =
        performInTransactionSuspending(db) { super.insertArtifactInGroup(groupId, artifact, updatedAt) }

    override suspend fun removeArtifact(artifactId: Long, groupId: Long, updatedAt: Long) =
        performInTransactionSuspending(db) { super.removeArtifact(artifactId, groupId, updatedAt) }

    override suspend fun replaceArtifacts(groupId: Long, artifacts: List<ArtifactEntity>, updatedAt: Long) =
        performInTransactionSuspending(db) { super.replaceArtifacts(groupId, artifacts, updatedAt) }

    override suspend fun addArtifacts(groupId: Long, artifacts: List<ArtifactEntity>, updatedAt: Long) =
        performInTransactionSuspending(db) { super.addArtifacts(groupId, artifacts, updatedAt) }

    /**
     * Deletes the row alone and leaves its group's updatedAt as it was.
     */
    override suspend fun deleteArtifact(artifactId: Long) {
        db.execute("delete from artifacts where artifactId = ?", artifactId)
    }

    override suspend fun deleteArtifactsByGroup(groupId: Long) {
        db.execute("delete from artifacts where groupId = ?", groupId)
    }

    /**
     * Columns are found by name, so the column order of select * does not matter; a missing column
     * throws.
     */
    private fun readGroup(statement: SQLiteStatement) = ArtifactGroupEntity(
        groupId = statement.long("groupId"),
        name = statement.text("name"),
        createdAt = statement.long("createdAt"),
        updatedAt = statement.long("updatedAt"),
    )

    /**
     * rarity and level are stored as integers and narrowed to Int, while the three JSON columns
     * are kept as raw text.
     */
    private fun readArtifact(statement: SQLiteStatement) = ArtifactEntity(
        artifactId = statement.long("artifactId"),
        groupId = statement.long("groupId"),
        setKey = statement.text("setKey"),
        piece = statement.text("piece"),
        rarity = statement.long("rarity").toInt(),
        level = statement.long("level").toInt(),
        mainStatJson = statement.text("mainStatJson"),
        subStatsJson = statement.text("subStatsJson"),
        inactiveSubStatsJson = statement.text("inactiveSubStatsJson"),
    )

    companion object {
        // The left join keeps groups that have no artifacts, and counting artifactId skips their
        // null join rows: 3 artifacts report 3, none reports 0. Equal updatedAt values fall back
        // to the newer createdAt.
        private const val OBSERVE_GROUPS = """
        select
            groups.groupId as groupId,
            groups.name as name,
            groups.updatedAt as updatedAt,
            count(artifacts.artifactId) as artifactCount
        from artifact_groups as groups
        left join artifacts as artifacts on artifacts.groupId = groups.groupId
        group by groups.groupId
        order by groups.updatedAt desc, groups.createdAt desc
        """

        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
