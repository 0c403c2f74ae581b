/*
 * Returns an empty ArtifactEntity list; the qualified call avoids calling itself recursively.
 */
package com.dradazo.tool.genshin.core.data.db

object ArtifactDefaults {
    fun emptyList(): List<ArtifactEntity> = kotlin.collections.emptyList()
}
