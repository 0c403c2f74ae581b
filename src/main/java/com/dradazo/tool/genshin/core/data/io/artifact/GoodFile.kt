package com.dradazo.tool.genshin.core.data.io.artifact

import kotlinx.serialization.Serializable

/**
 * GOOD 檔案封包。
 *
 * @property format 格式名稱
 * @property version GOOD 格式版號
 * @property artifacts 聖遺物清單
 */
@Serializable
data class GoodFile(
    val format: String,
    val source: String,
    val version: Int,
    val artifacts: List<GoodArtifact>
)
