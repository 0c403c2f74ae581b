/*
 * Holds a scored artifact selection that converts to a calculation result after a version check,
 * or encodes itself to JSON.
 */
package com.dradazo.tool.genshin.core.data.selector

import com.dradazo.tool.genshin.core.serialization.json
import kotlinx.serialization.Serializable

/** 选择结果外部文档。 */
@Serializable
data class SelectorResultDocument(
    val version: Int = 1,
    val score: Float,
    val artifacts: List<SelectorResultArtifactDocument>,
) {
    fun toResult(): SelectorCalculationResult {
        // Only version 1 is accepted; any other value throws, carrying the version as text.
        if (version != 1) throw SelectorException(SelectorErrorCode.UNSUPPORTED_RESULT_VERSION, version.toString())
        return SelectorCalculationResult(score, artifacts.map { it.toResult() })
    }

    fun toJson(): String = json.encodeToString(serializer(), this)
}
