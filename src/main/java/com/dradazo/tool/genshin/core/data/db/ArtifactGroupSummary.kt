/*
 * Holds one row of the group list along with its artifact count.
 */
package com.dradazo.tool.genshin.core.data.db

data class ArtifactGroupSummary(
    val groupId: Long,
    val name: String,
    val updatedAt: Long,
    val artifactCount: Int,
)
