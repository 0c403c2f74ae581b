/*
 * Exposes the saved app language and server environment as StateFlows and writes new choices
 * through AppSettings in viewModelScope.
 */
package com.dradazo.tool.genshin.feature.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradazo.tool.genshin.core.data.prefs.AppLanguage
import com.dradazo.tool.genshin.core.data.prefs.AppSettings
import com.dradazo.tool.genshin.core.data.prefs.Environment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The saved app language (AppBootstrap applies it to the default Locale) and server environment.
 */
class SettingsViewModel(private val settings: AppSettings) : ViewModel() {
    /**
     * Eagerly starts collecting when the view model is created, so value reflects the stored
     * setting even before any screen collects; until the store first emits it holds the default.
     */
    val appLanguage: StateFlow<AppLanguage> =
        settings.appLanguage.flow.stateIn(viewModelScope, SharingStarted.Eagerly, settings.appLanguage.defaultValue)

    val serverEnvironment: StateFlow<Environment> =
        settings.serverEnvironment.flow.stateIn(viewModelScope, SharingStarted.Eagerly, settings.serverEnvironment.defaultValue)

    /**
     * Returns the launched Job so a caller can wait for the write; appLanguage then emits the
     * saved language.
     */
    fun setAppLanguage(language: AppLanguage): Job = viewModelScope.launch {
        settings.appLanguage.setValue(language)
    }

    fun setServerEnvironment(environment: Environment): Job = viewModelScope.launch {
        settings.serverEnvironment.setValue(environment)
    }
}
