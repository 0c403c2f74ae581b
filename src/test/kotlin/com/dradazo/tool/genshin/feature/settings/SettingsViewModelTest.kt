/*
 * Checks that changing the language through the settings view model is stored in AppSettings,
 * which the test reads back after joining the update.
 */
package com.dradazo.tool.genshin.feature.settings

import com.dradazo.tool.genshin.TestApp
import com.dradazo.tool.genshin.core.data.prefs.AppLanguage
import com.dradazo.tool.genshin.core.data.prefs.AppSettings
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File
import kotlin.test.assertEquals

class SettingsViewModelTest {
    @TempDir
    lateinit var baseDir: File
    private val app by lazy { TestApp(baseDir) }

    @AfterEach
    fun close() = app.close()

    @Test
    fun languageIsSaved() = runBlocking {
        // join waits for the save, so firstValue reads the stored language.
        app.koin.get<SettingsViewModel>().setAppLanguage(AppLanguage.TRADITIONAL_CHINESE).join()
        assertEquals(AppLanguage.TRADITIONAL_CHINESE, app.get<AppSettings>().appLanguage.firstValue())
    }
}
