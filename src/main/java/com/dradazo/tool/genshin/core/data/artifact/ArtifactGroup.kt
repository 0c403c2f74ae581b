/*
 * Summarizes an artifact group: id, name, count and last update time.
 */
package com.dradazo.tool.genshin.core.data.artifact

data class ArtifactGroup(
    val groupId: Long,
    val name: String,
    val artifactCount: Int,
    val updatedAt: Long
)
