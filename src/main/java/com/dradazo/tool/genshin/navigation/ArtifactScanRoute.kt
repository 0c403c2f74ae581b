/*
 * A serializable route holding an optional group id; leaving it out gives null.
 */
package com.dradazo.tool.genshin.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ArtifactScanRoute(
    val groupId: Long? = null
)
