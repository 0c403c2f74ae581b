package com.dradazo.tool.genshin.calculation

/**
 * The artifact record the calculation library takes and returns; core names it ArtifactRecord.
 */
data class Artifact(
    var set: ArtifactSet,
    var piece: ArtifactSlot,
    var rarity: UByte,
    var level: UByte,
    var mainStat: StatValue,
    var subStats: List<StatValue>,
    var inactiveSubStats: List<StatValue>,
) {
    companion object
}

typealias ArtifactRecord = Artifact
