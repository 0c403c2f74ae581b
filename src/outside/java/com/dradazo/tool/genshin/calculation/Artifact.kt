package com.dradazo.tool.genshin.calculation

import kotlinx.serialization.Serializable

/**
 * Both substat lists permit null entries, which serialize as JSON null.
 */
@Serializable
data class Artifact(
    var set: ArtifactSet,
    var piece: ArtifactSlot,
    var rarity: UByte,
    var level: UByte,
    var mainStat: PercentOrFlat,
    var subStats: List<PercentOrFlat?>,
    var inactiveSubStats: List<PercentOrFlat?>,
) {
    companion object
}
