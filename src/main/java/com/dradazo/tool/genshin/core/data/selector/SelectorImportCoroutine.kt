package com.dradazo.tool.genshin.core.data.selector

import com.dradazo.tool.genshin.core.data.io.selector.SelectorImporter
import kotlinx.coroutines.CoroutineScope

/**
 * Parses the selector for the key, then records it in history. A parse failure throws before
 * anything is added.
 */
internal class SelectorImportCoroutine(
    private val selectorKey: String,
    private val importer: SelectorRepository
) {
    suspend fun runSuspend(scope: CoroutineScope) = SelectorImporter.parse(selectorKey).let { document ->
        importer.addHistory(document.name, document.config)
    }
}
