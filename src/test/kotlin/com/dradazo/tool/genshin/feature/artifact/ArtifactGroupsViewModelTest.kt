/*
 * Drives the artifact-groups view model against a real repository. It covers a sort choice saved
 * in settings, renaming, and importing and exporting through file handlers that the test supplies.
 * Handlers map file names into the temporary directory, and errors are read from the messages
 * flow. Each action returns a job that the test joins before it checks the repository.
 */
package com.dradazo.tool.genshin.feature.artifact

import com.dradazo.tool.genshin.TestApp
import com.dradazo.tool.genshin.core.data.artifact.ArtifactRepository
import com.dradazo.tool.genshin.core.data.artifact.ArtifactStats
import com.dradazo.tool.genshin.core.data.io.ExportFormat
import com.dradazo.tool.genshin.core.data.io.artifact.ArtifactExporter
import com.dradazo.tool.genshin.core.data.io.artifact.ArtifactImporter
import com.dradazo.tool.genshin.core.data.prefs.AppSettings
import com.dradazo.tool.genshin.core.data.prefs.ArtifactSortField
import com.dradazo.tool.genshin.core.data.testArtifact
import com.dradazo.tool.genshin.feature.file.FileExporter
import com.dradazo.tool.genshin.feature.file.FileImporter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class ArtifactGroupsViewModelTest {
    @TempDir
    lateinit var baseDir: File
    private val app by lazy { TestApp(baseDir) }
    private val repository by lazy { app.get<ArtifactRepository>() }
    private val viewModel by lazy { app.get<ArtifactGroupsViewModel>() }

    @AfterEach
    fun close() = app.close()

    /**
     * The exporter writes any requested name inside baseDir, and the importer always hands back
     * the given file.
     */
    private fun importing(file: File) = viewModel.setFileHandlers(FileExporter { File(baseDir, it) }, FileImporter { file })

    @Test
    fun groupsFollowTheSavedSortChoice() = runBlocking {
        repository.addNamed("Alpha")
        // The sleep gives the two groups distinct timestamps, so the default order puts the later
        // Beta first.
        Thread.sleep(5)
        repository.addNamed("Beta")
        // groups updates asynchronously, so the test waits for the expected list instead of
        // reading it once.
        withTimeout(5000) { viewModel.groups.first { groups -> groups.map { it.name } == listOf("Beta", "Alpha") } }

        viewModel.setSort(ArtifactSortField.Name, ascending = true).join()

        withTimeout(5000) { viewModel.groups.first { groups -> groups.map { it.name } == listOf("Alpha", "Beta") } }
        // The choice is stored in settings as well as applied to the list.
        assertEquals(ArtifactSortField.Name, app.get<AppSettings>().artifactGroupSort.flow.first())
    }

    @Test
    fun groupIsRenamedButABlankNameIsRefused() = runBlocking {
        val groupId = repository.addNamed("Old")
        viewModel.rename(groupId, "New").join()
        viewModel.rename(groupId, "  ").join()

        // Only the blank rename yields a message: it is reported rather than thrown, and the name
        // stays New.
        assertEquals(BLANK_NAME_MESSAGE, viewModel.messages.first())
        assertEquals("New", repository.observeAll().first().single().name)
    }

    @Test
    fun artifactFileIsImportedAsAGroupNamedAfterIt() = runBlocking {
        // The name part before the suffix becomes the group name, so Mine.gatool-artifacts.json
        // gives Mine.
        val file = File(baseDir, "Mine.gatool-artifacts.json")
        file.writeBytes(ArtifactExporter.exportBytes(ExportFormat.GoodJson, listOf(testArtifact())))
        importing(file)
        viewModel.import().join()

        val group = repository.observeAll().first().single()
        assertEquals("Mine", group.name)
        assertEquals(1, group.artifactCount)
    }

    @Test
    fun otherFileIsRefusedAndChangesNothing() = runBlocking {
        importing(File(baseDir, "notes.txt").apply { writeText("hello") })
        viewModel.import().join()

        assertEquals("notes.txt is not a GOOD JSON or TOML artifact file", viewModel.messages.first())
        assertTrue(repository.observeAll().first().isEmpty())
    }

    @Test
    fun groupIsExportedUnderItsFileName() = runBlocking {
        val groupId = repository.addWithArtifacts("My group", listOf(testArtifact()))
        importing(File(baseDir, "unused"))
        viewModel.export(groupId, ExportFormat.SelectorToml).join()

        // The expected name comes from the format's own buildFileName, so the test does not depend
        // on the suffix.
        val file = File(baseDir, ExportFormat.SelectorToml.buildFileName("My group"))
        assertEquals("Exported to ${file.name}", viewModel.messages.first())
        // Decoding the written file must give back the one stored artifact.
        assertTrue(ArtifactStats.artifactsEqual(testArtifact(), ArtifactImporter.decodeAsync(file.readBytes()).single()))
    }
}
