/*
 * Builds a fixed five-star artifact of the first set for tests. It has the slot's first allowed
 * main stat valued by rarity and level, two active substats and one inactive one.
 */
package com.dradazo.tool.genshin.core.data

import com.dradazo.tool.genshin.calculation.ArtifactSet
import com.dradazo.tool.genshin.calculation.ArtifactSlot
import com.dradazo.tool.genshin.core.data.artifact.Artifact
import com.dradazo.tool.genshin.core.data.artifact.ArtifactStat
import com.dradazo.tool.genshin.core.data.artifact.ArtifactStats
import com.dradazo.tool.genshin.core.data.artifact.StatType

fun testArtifact(level: Int = 20, slot: ArtifactSlot = ArtifactSlot.SANDS): Artifact {
    // Taking the first option for the slot means the main stat always belongs to that slot.
    val mainStat = ArtifactStats.getMainStatOptions(slot).first()
    return Artifact(
        set = ArtifactSet.entries.first(),
        piece = slot,
        rarity = 5,
        level = level,
        mainStat = ArtifactStat(mainStat, ArtifactStats.getStatValue(mainStat, 5, level)),
        subStats = listOf(ArtifactStat(StatType.Cr, 0.039), ArtifactStat(StatType.Em, 23.0)),
        inactiveSubStats = listOf(ArtifactStat(StatType.Cd, 0.078)),
    )
}
