package com.dradazo.tool.genshin.core.data.io.artifact

import kotlinx.serialization.Serializable

/**
 * GOOD 聖遺物項目。
 * 參考系統提供的常數值: GoodSlotKey, GoodStatKey.
 */
@Serializable
data class GoodArtifact(
    val setKey: String,
    val slotKey: GoodSlotKey,
    val level: Int,
    val rarity: Int,
    val mainStatKey: GoodStatKey,
    val location: String,
    val lock: Boolean,
    val substats: List<GoodSubstat>,
    val unactivatedSubstats: List<GoodSubstat>? = null
)
