package com.dradazo.tool.genshin.core.data.selector

import com.dradazo.tool.genshin.core.serialization.json

object SelectorResultDocumentCodec {
    fun toDocument(result: SelectorCalculationResult): SelectorResultDocument {
        return SelectorResultDocument(
            score = result.score,
            artifacts = result.artifacts.map { with(ArtifactDocumentMapper) { it.toArtifactDocument() } },
        )
    }

    fun decodeResult(result: String): SelectorCalculationResult {
        return try {
            json.decodeFromString<SelectorResultDocument>(result).toResult()
        } catch (e: SelectorException) {
            throw e
        } catch (e: Exception) {
            throw SelectorException(SelectorErrorCode.INVALID_RESULT, e.message, e)
        }
    }
}
