/*
 * Exercises the list of selector configurations: ordering that follows and saves the sort setting,
 * creating with the default config, renaming, deleting, and importing and exporting configuration
 * files. File handlers point into the temporary directory, and errors are read from messages.
 * names() reads the repository directly instead of the view model.
 */
package com.dradazo.tool.genshin.feature.selector

import com.dradazo.tool.genshin.TestApp
import com.dradazo.tool.genshin.core.data.prefs.AppSettings
import com.dradazo.tool.genshin.core.data.prefs.SelectorSortField
import com.dradazo.tool.genshin.core.data.selector.SelectorDefaultConfig
import com.dradazo.tool.genshin.core.data.selector.SelectorRepository
import com.dradazo.tool.genshin.feature.file.FileExporter
import com.dradazo.tool.genshin.feature.file.FileImporter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class SelectorConfigurationsViewModelTest {
    @TempDir
    lateinit var baseDir: File
    private val app by lazy { TestApp(baseDir) }
    private val repository by lazy { app.get<SelectorRepository>() }
    private val viewModel by lazy { app.get<SelectorConfigurationsViewModel>() }

    @AfterEach
    fun close() = app.close()

    /**
     * Takes the first emission of the repository's list, independent of the view model's sorting.
     */
    private suspend fun names(): List<String> = repository.observeConfigurations().first().map { it.name }

    /**
     * Exports go inside baseDir. Import gives back the file passed in, or null when none is given.
     */
    private fun useFiles(import: File? = null) =
        viewModel.setFileHandlers(FileExporter { File(baseDir, it) }, FileImporter { import })

    @Test
    fun configurationsAreListedInTheSavedOrder() = runBlocking {
        // A short delay between adds gives each configuration a distinct time, so the default
        // order is expected to be newest first: A, c, b.
        listOf("b", "c", "A").forEach { repository.addConfiguration(it); delay(5) }
        withTimeout(5000) { viewModel.configurations.first { list -> list.map { it.name } == listOf("A", "c", "b") } }

        viewModel.setSort(SelectorSortField.Name, ascending = true).join()

        withTimeout(5000) { viewModel.configurations.first { list -> list.map { it.name } == listOf("A", "b", "c") } }
        assertEquals(SelectorSortField.Name, app.get<AppSettings>().selectorSort.flow.first())
    }

    @Test
    fun createdConfigurationHasTheDefaultConfig() = runBlocking {
        var createdId = 0L
        viewModel.create { createdId = it }.join()

        val created = repository.findConfiguration(createdId)!!
        assertEquals(SelectorConfigurationsViewModel.NEW_CONFIGURATION_NAME, created.name)
        assertEquals(SelectorDefaultConfig.getDefaultConfig(), created.config)
    }

    @Test
    fun configurationIsRenamedAndDeleted() = runBlocking {
        val id = repository.addConfiguration("Team")
        viewModel.rename(id, "Squad").join()
        assertEquals(listOf("Squad"), names())

        viewModel.delete(id).join()
        assertEquals(emptyList(), names())
    }

    @Test
    fun importedFileAddsAConfiguration() = runBlocking {
        val file = File(baseDir, "shared.gatool-optimizer.json")
        // The export of a stored configuration is the import input, so importing adds a second
        // Shared beside the original.
        file.writeText(repository.getExportText(repository.addConfiguration("Shared")))
        useFiles(import = file)

        viewModel.importConfiguration().join()

        assertEquals(listOf("Shared", "Shared"), names())
    }

    @Test
    fun refusedImportShowsTheErrorAndAddsNothing() = runBlocking {
        // A JSON object with an unknown format field. The resulting message is expected to begin
        // with the UNSUPPORTED_IMPORT_FORMAT code.
        val file = File(baseDir, "other.json").apply { writeText("""{"format":"other","version":1,"config":{}}""") }
        useFiles(import = file)

        viewModel.importConfiguration().join()

        assertTrue(viewModel.messages.first().startsWith("UNSUPPORTED_IMPORT_FORMAT"))
        assertEquals(emptyList(), names())
    }

    @Test
    fun exportWritesTheDocumentUnderItsFileName() = runBlocking {
        val id = repository.addConfiguration("Team")
        useFiles()
        // exportConfiguration takes a listed item, so the test first waits for the list to load.
        val configuration = withTimeout(5000) { viewModel.configurations.first { it.isNotEmpty() } }.single()

        viewModel.exportConfiguration(configuration).join()

        val file = File(baseDir, "Team.gatool-optimizer.json")
        assertEquals(repository.getExportText(id), file.readText())
        // This message reports the full path, whereas the artifact group export reports only the
        // file name.
        assertEquals("Exported to ${file.path}", viewModel.messages.first())
    }
}
