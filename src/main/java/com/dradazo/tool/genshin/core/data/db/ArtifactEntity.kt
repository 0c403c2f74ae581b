/*
 * Room entity for one stored artifact row. Scalar fields are columns, the stats are JSON text, and
 * each row belongs to a group whose deletion removes it.
 */
package com.dradazo.tool.genshin.core.data.db

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "artifacts",
    foreignKeys = [ForeignKey(
        entity = ArtifactGroupEntity::class,
        parentColumns = ["groupId"],
        childColumns = ["groupId"],
        onDelete = ForeignKey.CASCADE,
    )],
    indices = [Index("groupId")],
)
/**
 * An artifactId of 0 lets Room assign the key on insert. groupId must name an existing group row
 * while foreign keys are on.
 */
data class ArtifactEntity(
    @PrimaryKey(autoGenerate = true)
    val artifactId: Long,
    val groupId: Long,
    val setKey: String,
    val piece: String,
    val rarity: Int,
    val level: Int,
    val mainStatJson: String,
    val subStatsJson: String,
    val inactiveSubStatsJson: String,
)
