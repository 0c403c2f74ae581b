/*
 * Serializable envelope around an optimizer config, whose format and version defaults match what
 * the importer checks before accepting a document.
 */
package com.dradazo.tool.genshin.core.data.io.selector

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class SelectorExportDocument(
    val format: String = FORMAT,
    val version: Int = 1,
    val name: String = "",
    val config: JsonObject,
) {
    companion object {
        const val FORMAT: String = "gatool-optimizer"
    }
}
