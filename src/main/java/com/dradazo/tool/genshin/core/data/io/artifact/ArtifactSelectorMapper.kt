/*
 * Converts between calculation Artifact objects and serializable SelectorArtifact and SelectorFile
 * records, which store set and piece as lowercase enum names. Export copies every field without
 * checks. Import turns the names back into enum entries and checks rarity, level and main stat,
 * throwing IllegalArgumentException at the first failure.
 */
package com.dradazo.tool.genshin.core.data.io.artifact

import com.dradazo.tool.genshin.calculation.ArtifactSet
import com.dradazo.tool.genshin.calculation.ArtifactSlot
import com.dradazo.tool.genshin.core.data.artifact.Artifact
import com.dradazo.tool.genshin.core.data.artifact.ArtifactStats

object ArtifactSelectorMapper {
    // 聖遺物 Selector 與計算用物件之間的資料轉換工具。

    fun toSelectorFile(list: List<Artifact>): SelectorFile =
        SelectorFile(artifacts = list.map { toSelectorArtifact(it) })

    fun fromSelectorFile(file: SelectorFile): List<Artifact> =
        file.artifacts.map { toArtifact(it) }

    /**
     * Enum names are lowercased, so ArtifactSlot.FLOWER becomes "flower"; toArtifact finds entries
     * by the same lowercasing.
     */
    fun toSelectorArtifact(artifact: Artifact): SelectorArtifact =
        SelectorArtifact(
            set = artifact.set.name.lowercase(),
            piece = artifact.piece.name.lowercase(),
            rarity = artifact.rarity,
            level = artifact.level,
            mainStat = artifact.mainStat,
            subStats = artifact.subStats,
            inactiveSubStats = artifact.inactiveSubStats,
        )

    fun toArtifact(artifact: SelectorArtifact): Artifact {
        val set =
            requireNotNull(
                ArtifactSet.entries.singleOrNull {
                    // UNKNOW is excluded, so a record naming "unknow" is rejected; singleOrNull
                    // also gives null if two entries lowercase to the same text.
                    it.name.lowercase() == artifact.set && it != ArtifactSet.UNKNOW
                },
            ) { "Unsupported Selector set: ${artifact.set}" }
        val piece =
            requireNotNull(
                ArtifactSlot.entries.singleOrNull { it.name.lowercase() == artifact.piece },
            ) {
                "Unsupported Selector piece: ${artifact.piece}"
            }
        // Example: rarity 4 with level 20 fails the 0..16 range checked below, while rarity 5
        // accepts it.
        val maxLevel =
            when (artifact.rarity) {
                4 -> 16
                5 -> 20
                else -> throw IllegalArgumentException("Unsupported Artifact rarity: ${artifact.rarity}")
            }
        require(artifact.level in 0..maxLevel)
        // The main stat's name must be among the options ArtifactStats gives for this piece.
        require(ArtifactStats.getMainStatOptions(piece).contains(artifact.mainStat.name))

        return Artifact(
            set = set,
            piece = piece,
            rarity = artifact.rarity,
            level = artifact.level,
            mainStat = artifact.mainStat,
            subStats = artifact.subStats,
            inactiveSubStats = artifact.inactiveSubStats,
        )
    }
}
