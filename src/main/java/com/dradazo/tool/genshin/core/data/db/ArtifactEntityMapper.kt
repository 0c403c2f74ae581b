/*
 * Converts between the domain Artifact and its database row. Enums are stored by constant name,
 * and stat values are stored as JSON text through the shared json instance. Reading reverses both
 * steps.
 */
package com.dradazo.tool.genshin.core.data.db

import com.dradazo.tool.genshin.calculation.ArtifactSet
import com.dradazo.tool.genshin.calculation.ArtifactSlot
import com.dradazo.tool.genshin.core.data.artifact.Artifact
import com.dradazo.tool.genshin.core.data.artifact.ArtifactStat
import com.dradazo.tool.genshin.core.serialization.json
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

object ArtifactEntityMapper {
    /**
     * The default artifactId of 0 makes Room generate a key on insert. Pass an existing id to
     * address that row on update.
     */
    fun toEntity(artifact: Artifact, groupId: Long, artifactId: Long = 0L): ArtifactEntity {
        return ArtifactEntity(
            artifactId = artifactId,
            groupId = groupId,
            setKey = artifact.set.name,
            piece = artifact.piece.name,
            rarity = artifact.rarity,
            level = artifact.level,
            mainStatJson = json.encodeToString(artifact.mainStat),
            subStatsJson = json.encodeToString(artifact.subStats),
            inactiveSubStatsJson = json.encodeToString(artifact.inactiveSubStats),
        )
    }

    /**
     * Drops artifactId and groupId. valueOf throws when a stored name matches no constant, and
     * decoding throws on malformed JSON.
     */
    fun toArtifact(entity: ArtifactEntity): Artifact {
        return Artifact(
            set = ArtifactSet.valueOf(entity.setKey),
            piece = ArtifactSlot.valueOf(entity.piece),
            rarity = entity.rarity,
            level = entity.level,
            mainStat = json.decodeFromString(entity.mainStatJson),
            subStats = json.decodeFromString<List<ArtifactStat>>(entity.subStatsJson),
            inactiveSubStats = json.decodeFromString<List<ArtifactStat>>(entity.inactiveSubStatsJson),
        )
    }
}
