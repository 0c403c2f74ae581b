package com.dradazo.tool.genshin.core.data.db

import com.dradazo.tool.genshin.calculation.ArtifactSet
import com.dradazo.tool.genshin.calculation.ArtifactSlot
import com.dradazo.tool.genshin.core.data.artifact.Artifact
import com.dradazo.tool.genshin.core.data.artifact.ArtifactStat
import com.dradazo.tool.genshin.core.serialization.json
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * artifactId defaults to 0, which the autoGenerate key treats as "assign a new id" on insert; pass
 * the existing id to update a stored row.
 */
fun Artifact.toEntity(groupId: Long, artifactId: Long = 0L): ArtifactEntity {
    return ArtifactEntity(
        artifactId = artifactId,
        groupId = groupId,
        setKey = set.name,
        piece = piece.name,
        rarity = rarity,
        level = level,
        mainStatJson = json.encodeToString(mainStat),
        subStatsJson = json.encodeToString(subStats),
        inactiveSubStatsJson = json.encodeToString(inactiveSubStats),
    )
}

/**
 * valueOf throws IllegalArgumentException on an unknown name, and decodeFromString throws on
 * malformed JSON; neither case is caught here.
 */
fun ArtifactEntity.toArtifact(): Artifact {
    return Artifact(
        set = ArtifactSet.valueOf(setKey),
        piece = ArtifactSlot.valueOf(piece),
        rarity = rarity,
        level = level,
        mainStat = json.decodeFromString(mainStatJson),
        subStats = json.decodeFromString<List<ArtifactStat>>(subStatsJson),
        inactiveSubStats = json.decodeFromString<List<ArtifactStat>>(inactiveSubStatsJson),
    )
}
