package com.dradazo.tool.genshin.core.data.selector

import com.dradazo.tool.genshin.core.data.io.selector.SelectorImporter
import kotlinx.coroutines.CoroutineScope

/**
 * Parses the exported text, then adds it as a new configuration. A parse failure throws before
 * anything is added.
 */
internal class ConfigurationImportAction(
    private val text: String,
    private val repository: SelectorRepository
) {
    /**
     * The stored name is the document's own name, not one supplied by the caller.
     */
    suspend fun runSuspend(scope: CoroutineScope) = SelectorImporter.parse(text).let { document ->
        repository.addConfiguration(document.name, document.config)
    }
}
