/*
 * Tests the view model of one selector configuration, which Koin builds with the configuration id
 * and whether to open in renaming. It checks renaming and export, and that each settings change is
 * written into the stored config while its other keys remain. It also checks the history list:
 * pinning, naming, a baseline with percentage deltas, deleting, and selecting a result. result()
 * builds a one-artifact calculation with a given score, to be saved as history.
 */
package com.dradazo.tool.genshin.feature.selector

import com.dradazo.tool.genshin.TestApp
import com.dradazo.tool.genshin.core.data.artifact.ArtifactRepository
import com.dradazo.tool.genshin.core.data.artifact.ArtifactStats
import com.dradazo.tool.genshin.core.data.artifact.StatType
import com.dradazo.tool.genshin.core.data.artifact.StoredArtifact
import com.dradazo.tool.genshin.core.data.selector.SelectorCalculatedArtifact
import com.dradazo.tool.genshin.core.data.selector.SelectorCalculationResult
import com.dradazo.tool.genshin.core.data.selector.SelectorRepository
import com.dradazo.tool.genshin.core.data.selector.SelectorSetConstraint
import com.dradazo.tool.genshin.core.data.selector.SelectorSettings
import com.dradazo.tool.genshin.core.data.selector.SelectorSettingsDecoder
import com.dradazo.tool.genshin.core.data.selector.SelectorUpgradeMode
import com.dradazo.tool.genshin.core.data.testArtifact
import com.dradazo.tool.genshin.feature.file.FileExporter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.put
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import org.koin.core.parameter.parametersOf
import java.io.File
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class SelectorViewModelTest {
    @TempDir
    lateinit var baseDir: File
    private val app by lazy { TestApp(baseDir) }
    private val repository by lazy { app.get<SelectorRepository>() }

    @AfterEach
    fun close() = app.close()

    private fun viewModel(id: Long, renameOnOpen: Boolean = false) =
        app.koin.get<SelectorViewModel> { parametersOf(id, renameOnOpen) }

    /**
     * History deltas are computed from score. source links the calculated artifact to a stored
     * one, or is null.
     */
    private fun result(score: Float, source: StoredArtifact? = null) =
        SelectorCalculationResult(score, listOf(SelectorCalculatedArtifact(source, testArtifact(), testArtifact(level = 16))))

    @Test
    fun configurationOpensInRenameModeAndIsRenamedAndExported() = runBlocking {
        val id = repository.addConfiguration("Team")
        val viewModel = viewModel(id, renameOnOpen = true)
        // renameOnOpen starts the view model in rename mode, and the rename below ends it.
        assertTrue(viewModel.renaming.value)

        viewModel.rename("Squad").join()
        viewModel.setFileExporter { File(baseDir, it) }
        viewModel.export().join()

        assertFalse(viewModel.renaming.value)
        assertEquals("Squad", repository.findConfiguration(id)!!.name)
        // The export is written under the new name and holds the same text the repository exports.
        assertEquals(repository.getExportText(id), File(baseDir, "Squad.gatool-optimizer.json").readText())
    }

    @Test
    fun settingsAreSavedIntoTheConfigKeepingItsActions() = runBlocking {
        val id = repository.addConfiguration("Team")
        val actions = buildJsonArray { addJsonObject { put("kind", "kept") } }
        // An extra actions key is added beside the config's own keys, to show that saving settings
        // does not drop it.
        repository.saveConfig(id, JsonObject(repository.findConfiguration(id)!!.config + ("actions" to actions)))
        val artifacts = app.get<ArtifactRepository>()
        val (sourceId, excludedId) = listOf(artifacts.addNamed("Main"), artifacts.addNamed("Spare"))
        // Takes the first two valid sets, one for each set slot of the TwoAndTwo constraint.
        val (first, second) = ArtifactStats.getValidSets()
        val viewModel = viewModel(id)
        // Waits until both groups are listed before choosing them.
        withTimeout(5000) { viewModel.groups.first { it.size == 2 } }

        // Each setter returns a job. All of them are started, then joined together, and the stored
        // settings must reflect every one.
        listOf(
            viewModel.setSourceGroup(sourceId),
            viewModel.toggleExcludedGroup(excludedId),
            viewModel.toggleActiveStat(StatType.Hp),
            viewModel.setSetConstraint(SelectorSetConstraint.TwoAndTwo),
            viewModel.setFirstSet(first),
            viewModel.setSecondSet(second),
            viewModel.setUpgradeMode(SelectorUpgradeMode.Expected),
            viewModel.setConcurrent(false),
            viewModel.toggleSection(SelectorSection.Advanced),
        ).joinAll()

        // Toggling Hp once removes it from stats that start all active, and toggling Advanced once
        // expands that section.
        val expected = SelectorSettings(
            advancedExpanded = true,
            sourceGroupId = sourceId,
            excludedGroupIds = listOf(excludedId),
            activeStats = StatType.entries.toSet() - StatType.Hp,
            setConstraint = SelectorSetConstraint.TwoAndTwo,
            firstSet = first,
            secondSet = second,
            upgradeMode = SelectorUpgradeMode.Expected,
            concurrent = false,
        )
        val config = repository.findConfiguration(id)!!.config
        // Settings are stored as a JSON object under the settings key and are decoded back for
        // comparison.
        assertEquals(expected, SelectorSettingsDecoder.decodeSettings(config["settings"] as JsonObject))
        assertEquals(actions, config["actions"])
        // Only TwoAndTwo keeps a second set.
        viewModel.setSetConstraint(SelectorSetConstraint.Four).join()
        assertEquals(expected.copy(setConstraint = SelectorSetConstraint.Four, secondSet = null), viewModel.settings.value)
    }

    @Test
    fun historyRowsArePinnedRenamedComparedAndDeleted() = runBlocking {
        val id = repository.addConfiguration("Team")
        // Two results are saved: 200 becomes the baseline and 150 is the row under test.
        val baseline = repository.saveResult(id, result(200f))
        val other = repository.saveResult(id, result(150f))
        val viewModel = viewModel(id)

        // Pinning, renaming and choosing a baseline run together. The wait below ends only when
        // all three show in the same emission.
        listOf(viewModel.setPinned(other, true), viewModel.renameHistory(other, "Trial"), viewModel.setBaseline(baseline)).joinAll()
        val rows = withTimeout(5000) {
            viewModel.history.first { rows -> rows.any { it.summary.pinned && it.summary.name == "Trial" && it.deltaPercent != null } }
        }
        val row = rows.single { it.summary.historyId == other }
        // Delta against the baseline is (150 - 200) / 200 = -25 percent.
        assertEquals("Trial" to -25f, row.summary.name to row.deltaPercent)

        viewModel.setPinned(other, false).join()
        viewModel.setBaseline(null).join()
        // Unpinning and clearing the baseline leave no pinned row and no delta.
        withTimeout(5000) { viewModel.history.first { rows -> rows.none { it.summary.pinned || it.deltaPercent != null } } }
        viewModel.deleteHistory(other).join()
        val left = withTimeout(5000) { viewModel.history.first { it.size == 1 } }
        // Deleting other leaves only the baseline row.
        assertEquals(baseline, left.single().summary.historyId)
    }

    @Test
    fun selectedResultOpensItsArtifactsInTheirGroups() = runBlocking {
        val id = repository.addConfiguration("Team")
        // StoredArtifact(7, 3, ...) is expected to carry artifact id 7 and group id 3, as the
        // assertion below reads them.
        val historyId = repository.saveResult(id, result(100f, StoredArtifact(7, 3, testArtifact())))
        val viewModel = viewModel(id)

        viewModel.selectHistory(historyId).join()

        // Selecting loads the full result, whose artifacts keep their source ids so they can be
        // opened in their groups.
        val source = viewModel.selectedHistory.value!!.result.artifacts.single().source!!
        assertEquals(3L to 7L, source.groupId to source.artifactId)
        viewModel.selectHistory(null).join()
        assertNull(viewModel.selectedHistory.value)
    }
}
