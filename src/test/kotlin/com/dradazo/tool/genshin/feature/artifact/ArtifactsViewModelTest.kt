/*
 * Tests the view model for one artifact group, which Koin builds with the group id and a flag as
 * parameters. It covers showing and renaming the group, saving new and edited artifacts, deleting,
 * copying to another group and exporting. State flows are awaited with timeouts. Actions return
 * jobs that are joined before the repository is checked.
 */
package com.dradazo.tool.genshin.feature.artifact

import com.dradazo.tool.genshin.TestApp
import com.dradazo.tool.genshin.core.data.artifact.ArtifactRepository
import com.dradazo.tool.genshin.core.data.io.ExportFormat
import com.dradazo.tool.genshin.core.data.io.artifact.ArtifactImporter
import com.dradazo.tool.genshin.core.data.testArtifact
import com.dradazo.tool.genshin.feature.file.FileExporter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import org.koin.core.parameter.parametersOf
import java.io.File
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class ArtifactsViewModelTest {
    @TempDir
    lateinit var baseDir: File
    private val app by lazy { TestApp(baseDir) }
    private val repository by lazy { app.get<ArtifactRepository>() }

    @AfterEach
    fun close() = app.close()

    /**
     * Each call builds a fresh view model for groupId, and every test passes true as the second
     * parameter.
     */
    private fun viewModel(groupId: Long) = app.koin.get<ArtifactsViewModel> { parametersOf(groupId, true) }

    @Test
    fun groupNameAndArtifactsAreShownAndTheNameRenamed() = runBlocking<Unit> {
        val viewModel = viewModel(repository.addWithArtifacts("Group", listOf(testArtifact())))
        withTimeout(5000) { viewModel.groupName.first { it == "Group" } }
        withTimeout(5000) { viewModel.artifacts.first { it.size == 1 } }

        viewModel.rename("Renamed").join()
        withTimeout(5000) { viewModel.groupName.first { it == "Renamed" } }
    }

    @Test
    fun artifactIsAddedThenEdited() = runBlocking {
        val groupId = repository.addNamed("Group")
        val viewModel = viewModel(groupId)
        // A null id adds an artifact. The id read back from the repository then makes the second
        // save edit that artifact in place.
        viewModel.save(null, testArtifact(level = 4)).join()
        val added = repository.observeById(groupId).first().single()
        viewModel.save(added.artifactId, testArtifact(level = 8)).join()

        // single confirms that the edit replaced the artifact instead of adding one, and level 8
        // shows the new values were kept.
        assertEquals(8, repository.observeById(groupId).first().single().artifact.level)
    }

    @Test
    fun artifactIsDeletedAndItsGroupMarkedChanged() = runBlocking {
        val groupId = repository.addWithArtifacts("Group", listOf(testArtifact()))
        val before = repository.observeAll().first().single().updatedAt
        // Keeps updatedAt from matching within the clock's resolution, so the later check can see
        // it grow.
        Thread.sleep(5)
        viewModel(groupId).delete(repository.observeById(groupId).first().single().artifactId).join()
        assertTrue(repository.observeById(groupId).first().isEmpty())
        // Deleting an artifact also moves its group's updatedAt forward.
        assertTrue(repository.observeAll().first().single().updatedAt > before)
    }

    @Test
    fun artifactIsCopiedToAnotherGroup() = runBlocking {
        val source = repository.addWithArtifacts("Source", listOf(testArtifact()))
        val target = repository.addNamed("Target")
        val viewModel = viewModel(source)
        // otherGroups leaves out the group being shown, so here it holds only Target.
        val group = withTimeout(5000) { viewModel.otherGroups.first { it.isNotEmpty() } }.single()
        viewModel.copy(repository.observeById(source).first().single(), group).join()

        assertEquals("Copied to \"Target\"", viewModel.messages.first())
        assertEquals(1, repository.observeById(target).first().size)
    }

    @Test
    fun groupIsExported() = runBlocking {
        val viewModel = viewModel(repository.addWithArtifacts("Group", listOf(testArtifact())))
        viewModel.setFileExporter { File(baseDir, it) }
        viewModel.export(ExportFormat.GoodJson).join()

        // Export file names come from the group name through the format's buildFileName.
        val file = File(baseDir, ExportFormat.GoodJson.buildFileName("Group"))
        assertEquals(1, ArtifactImporter.decodeAsync(file.readBytes()).size)
    }
}
