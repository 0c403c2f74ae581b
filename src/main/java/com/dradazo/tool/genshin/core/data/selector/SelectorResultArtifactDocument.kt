/*
 * Serializable form of a selector's calculated artifact. The companion's toArtifactDocument
 * flattens a SelectorCalculatedArtifact into its source ids plus mapped original and evaluated
 * artifacts, and toResult rebuilds the artifact from those fields. The source artifact is not
 * stored as a whole, only its artifact id and group id.
 */
package com.dradazo.tool.genshin.core.data.selector

import com.dradazo.tool.genshin.core.data.artifact.StoredArtifact
import com.dradazo.tool.genshin.core.data.io.artifact.SelectorArtifact
import com.dradazo.tool.genshin.core.data.io.artifact.ArtifactSelectorMapper
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SelectorResultArtifactDocument(
    @SerialName("source_artifact_id")
    val sourceArtifactId: Long? = null,

    @SerialName("source_group_id")
    val sourceGroupId: Long? = null,

    val original: SelectorArtifact,

    val evaluated: SelectorArtifact? = null,
) {
    companion object {
        /**
         * Both source ids come from the same optional source, so a null source writes both ids as
         * null.
         */
        fun toArtifactDocument(artifact: SelectorCalculatedArtifact): SelectorResultArtifactDocument {
            return SelectorResultArtifactDocument(
                sourceArtifactId = artifact.source?.artifactId,
                sourceGroupId = artifact.source?.groupId,
                original = ArtifactSelectorMapper.toSelectorArtifact(artifact.original),
                evaluated = ArtifactSelectorMapper.toSelectorArtifact(artifact.evaluated),
            )
        }
    }

    fun toResult(): SelectorCalculatedArtifact {
        val originalArtifact = ArtifactSelectorMapper.toArtifact(original)
        // The source is rebuilt only when both ids are present, and a single id on its own is
        // dropped. The rebuilt source wraps the original artifact, never the evaluated one.
        val sourceArtifact = if (sourceArtifactId != null && sourceGroupId != null) {
            StoredArtifact(
                artifactId = sourceArtifactId,
                groupId = sourceGroupId,
                artifact = originalArtifact,
            )
        } else {
            null
        }
        // When evaluated is absent, the original artifact stands in for it, so the result always
        // has an evaluated value.
        val evaluatedArtifact = evaluated?.let(ArtifactSelectorMapper::toArtifact) ?: originalArtifact
        return SelectorCalculatedArtifact(
            source = sourceArtifact,
            original = originalArtifact,
            evaluated = evaluatedArtifact,
        )
    }
}
