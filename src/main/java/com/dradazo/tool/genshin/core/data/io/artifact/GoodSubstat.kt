package com.dradazo.tool.genshin.core.data.io.artifact

import kotlinx.serialization.Serializable

/**
 * GOOD 規範相容的 artifact 副詞條.
 */
@Serializable
data class GoodSubstat(
  val key: GoodStatKey,
  val value: Double,
)
