package com.dradazo.tool.genshin.core.data.io.artifact

import kotlinx.serialization.Serializable

/**
 * GOOD 聖遺物項目。
 * 參考系統提供的常數值: ArtifactSlot, ArtifactStat.
 */
@Serializable
data class GoodArtifact(
    val setKey: String,
    val slotKey: ArtifactSlot,
    val level: Int,
    val rarity: Int,
    val mainStatKey: ArtifactStat,
    val location: String,
    val lock: Boolean,
    val substats: List<GoodSubstat>,
    val unactivatedSubstats: List<GoodSubstat>? = null
)
