/*
 * Pairs an artifact before and after evaluation with its stored record, which may be absent.
 */
package com.dradazo.tool.genshin.core.data.selector

import com.dradazo.tool.genshin.core.data.artifact.Artifact
import com.dradazo.tool.genshin.core.data.artifact.StoredArtifact

data class SelectorCalculatedArtifact(
    val source: StoredArtifact?,
    val original: Artifact,
    val evaluated: Artifact
)
