package com.dradazo.tool.genshin.feature.scan.runtime

import kotlinx.serialization.Serializable

/** Serializable list of window titles. */
@Serializable
data class WindowTitlesJson(
    val titles: List<String> = emptyList(),
)
