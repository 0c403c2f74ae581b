/*
 * Attaches an artifact id and group id to an artifact.
 */
package com.dradazo.tool.genshin.core.data.artifact

data class StoredArtifact(
    val artifactId: Long,
    val groupId: Long,
    val artifact: Artifact
)
