/*
 * Serializes a calculation result to JSON by way of its result document.
 */
package com.dradazo.tool.genshin.core.data.selector

object SelectorResultJson {
    fun encode(result: SelectorCalculationResult): String = SelectorResultDocumentCodec.toDocument(result).toJson()
}
