/*
 * Holds one artifact as immutable values: set, slot, rarity, level, main stat, and active and
 * inactive sub-stat lists.
 */
package com.dradazo.tool.genshin.core.data.artifact

import com.dradazo.tool.genshin.calculation.ArtifactSet
import com.dradazo.tool.genshin.calculation.ArtifactSlot

data class Artifact(
    val set: ArtifactSet,
    val piece: ArtifactSlot,
    val rarity: Int,
    val level: Int,
    val mainStat: ArtifactStat,
    val subStats: List<ArtifactStat>,
    val inactiveSubStats: List<ArtifactStat>
)
