/*
 * Main stat options of sands, goblet and circlet, in that order; distinct keeps each stat's first
 * occurrence.
 */
package com.dradazo.tool.genshin.core.data.selector

import com.dradazo.tool.genshin.calculation.ArtifactSlot
import com.dradazo.tool.genshin.core.data.artifact.ArtifactStats

val variableMainStats = buildList {
    addAll(ArtifactStats.getMainStatOptions(ArtifactSlot.SANDS))
    addAll(ArtifactStats.getMainStatOptions(ArtifactSlot.GOBLET))
    addAll(ArtifactStats.getMainStatOptions(ArtifactSlot.CIRCLET))
}.distinct()
