package com.dradazo.tool.genshin.app

import com.dradazo.tool.genshin.core.async.IoScopeHolder
import com.dradazo.tool.genshin.core.data.prefs.AppSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import java.util.Locale

/**
 * Background work of the running app, started after Koin and stopped when the window closes.
 */
object AppBootstrap {
    /**
     * Captured once when the object is initialised, before any saved language replaces the
     * default.
     */
    private val systemLocale: Locale = Locale.getDefault()
    private var languageJob: Job? = null

    /**
     * Applies the saved app language to the default Locale, now and on every change, so sorting
     * and formatting follow it; the system language is used for AppLanguage.SYSTEM.
     */
    fun start() {
        val settings = GlobalContext.get().get<AppSettings>()
        languageJob = IoScopeHolder.scope.launch {
            settings.appLanguage.flow.collect { language ->
                Locale.setDefault(language.toLocale() ?: systemLocale)
            }
        }
    }

    suspend fun stop() {
        // Waits for the collector to end, so no late setDefault runs after stop returns.
        languageJob?.cancelAndJoin()
        languageJob = null
    }
}
