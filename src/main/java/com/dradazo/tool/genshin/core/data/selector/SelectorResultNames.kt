package com.dradazo.tool.genshin.core.data.selector

object SelectorResultNames {
    /**
     * Both history inserts and result updates persist this JSON form of the result document.
     */
    fun nameOf(result: SelectorCalculationResult): String = SelectorResultDocumentCodec.toDocument(result).toJson()
}
