/*
 * Serializable arguments: a group id, a rename flag, and an optional artifact to focus; both focus
 * fields default to null.
 */
package com.dradazo.tool.genshin.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ArtifactsRoute(
    val groupId: Long,
    val renameOnOpen: Boolean,
    val focusArtifactId: Long? = null,
    val focusArtifactJson: String? = null,
)
