/*
 * Room entity for a named artifact group. A groupId of 0 lets Room assign the key.
 */
package com.dradazo.tool.genshin.core.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "artifact_groups")
data class ArtifactGroupEntity(
    @PrimaryKey(autoGenerate = true)
    val groupId: Long = 0,
    val name: String,
    val createdAt: Long,
    val updatedAt: Long,
)
