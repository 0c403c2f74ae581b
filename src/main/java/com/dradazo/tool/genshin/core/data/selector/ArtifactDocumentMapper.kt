/*
 * Turns a calculated selector artifact into a result document. It copies the optional source ids
 * and maps the original artifact through ArtifactSelectorMapper.
 */
package com.dradazo.tool.genshin.core.data.selector

import com.dradazo.tool.genshin.core.data.artifact.ArtifactStats
import com.dradazo.tool.genshin.core.data.io.artifact.ArtifactSelectorMapper

object ArtifactDocumentMapper {
    fun SelectorCalculatedArtifact.toArtifactDocument(): SelectorResultArtifactDocument {
        // When source is null, both ids are null in the document.
        val artifactId = this.source?.artifactId
        val groupId = this.source?.groupId
        val source = ArtifactSelectorMapper.toSelectorArtifact(this.original)
        // The evaluated artifact is stored only when it differs from the original
        val changed = this.evaluated
            .takeUnless { ArtifactStats.artifactsEqual(it, this.original) }
            ?.let(ArtifactSelectorMapper::toSelectorArtifact)
        // A null evaluated field in the document means the evaluated artifact matched the
        // original.
        return SelectorResultArtifactDocument(
            sourceArtifactId = artifactId,
            sourceGroupId = groupId,
            original = source,
            evaluated = changed,
        )
    }
}
