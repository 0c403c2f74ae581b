/*
 * Holds three string-to-string maps for kotlinx.serialization; any absent key decodes as an empty
 * map.
 */
package com.dradazo.tool.genshin.feature.scan.parser

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * itemNames is read from and written to the serialized key "aliases".
 */
@Serializable
internal data class ArtifactScanLocalizedSetIndex(
    val setNames: Map<String, String> = emptyMap(),
    @SerialName("aliases")
    val itemNames: Map<String, String> = emptyMap(),
    val pieceNames: Map<String, String> = emptyMap(),
)
