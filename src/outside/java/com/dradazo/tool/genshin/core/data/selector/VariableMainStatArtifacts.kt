package com.dradazo.tool.genshin.core.data.selector

import com.dradazo.tool.genshin.calculation.ArtifactSlot
import com.dradazo.tool.genshin.core.data.artifact.getMainStatOptions

/**
 * Main stat options from sands, goblet and circlet, with repeats shared across slots kept once.
 */
val variableMainStatArtifacts = buildList {
    addAll(getMainStatOptions(ArtifactSlot.SANDS))
    addAll(getMainStatOptions(ArtifactSlot.GOBLET))
    addAll(getMainStatOptions(ArtifactSlot.CIRCLET))
}.distinct()
