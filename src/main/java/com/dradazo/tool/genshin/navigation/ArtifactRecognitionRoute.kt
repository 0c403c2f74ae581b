/*
 * Declares a serializable route whose optional group id defaults to null.
 */
package com.dradazo.tool.genshin.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ArtifactRecognitionRoute(
    val groupId: Long? = null
)
