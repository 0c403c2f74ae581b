/*
 * Holds one artifact as a kotlinx.serialization record whose stat fields are written under
 * snake_case JSON keys, with stats held as ArtifactStat values.
 */
package com.dradazo.tool.genshin.core.data.io.artifact

import com.dradazo.tool.genshin.core.data.artifact.ArtifactStat
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input missing sub_stats or inactive_sub_stats decodes to empty lists, while main_stat has no
 * default and must be present.
 */
@Serializable
data class SelectorArtifact(
  val set: String,
  val piece: String,
  val rarity: Int,
  val level: Int,

  @SerialName("main_stat") val mainStat: ArtifactStat,
  @SerialName("sub_stats") val subStats: List<ArtifactStat> = emptyList(),
  @SerialName("inactive_sub_stats") val inactiveSubStats: List<ArtifactStat> = emptyList(),
)
