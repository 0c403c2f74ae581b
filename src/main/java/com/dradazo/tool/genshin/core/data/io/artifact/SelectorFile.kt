/*
 * Serializable TOML root holding artifacts; format and version fall back to defaults when omitted.
 */
package com.dradazo.tool.genshin.core.data.io.artifact

import kotlinx.serialization.Serializable

@Serializable
data class SelectorFile(
    val format: String = "gatool-artifacts",
    val version: Int = 1,
    val artifacts: List<SelectorArtifact>,
) {
    companion object
}
