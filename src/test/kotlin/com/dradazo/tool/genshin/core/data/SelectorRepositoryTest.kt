package com.dradazo.tool.genshin.core.data

import com.dradazo.tool.genshin.TestApp
import com.dradazo.tool.genshin.core.data.selector.SelectorCalculatedArtifact
import com.dradazo.tool.genshin.core.data.selector.SelectorCalculationResult
import com.dradazo.tool.genshin.core.data.selector.SelectorErrorCode
import com.dradazo.tool.genshin.core.data.selector.SelectorException
import com.dradazo.tool.genshin.core.data.selector.SelectorRepository
import com.dradazo.tool.genshin.core.data.selector.SelectorSettingsDecoder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class SelectorRepositoryTest {
    @TempDir
    lateinit var baseDir: File
    /**
     * The app is built lazily so that it first reads baseDir after JUnit has set it. Each test
     * gets its own database in a fresh temp dir.
     */
    private val app by lazy { TestApp(baseDir) }
    private val repository by lazy { app.get<SelectorRepository>() }

    @AfterEach
    fun close() = app.close()

    /**
     * One artifact with no source. The evaluated copy is at level 16 against the default 20, so
     * the stored copy can be told apart.
     */
    private fun result(score: Float) =
        SelectorCalculationResult(score, listOf(SelectorCalculatedArtifact(null, testArtifact(), testArtifact(level = 16))))

    /**
     * Passes only if the block throws a SelectorException carrying exactly this code.
     */
    private fun assertCode(code: SelectorErrorCode, block: suspend () -> Unit) = runBlocking {
        assertEquals(code, assertFailsWith<SelectorException> { block() }.errorCode)
    }

    @Test
    fun missingConfigurationIsRefused() = runBlocking {
        val id = repository.addConfiguration("Config")
        repository.deleteConfiguration(id)
        // A second delete of the same id must throw rather than do nothing quietly.
        assertCode(SelectorErrorCode.CONFIGURATION_NOT_FOUND) { repository.deleteConfiguration(id) }
        assertCode(SelectorErrorCode.CONFIGURATION_NOT_FOUND) { repository.renameConfiguration(id, "x") }
    }

    @Test
    fun importedConfigurationDropsTheExportingMachinesGroupIds() = runBlocking {
        val id = repository.addConfiguration("Shared")
        val settings = repository.findConfiguration(id)!!.config["settings"]!!.jsonObject
        // Puts source_group_id 3 into the stored settings, so the export carries a group id from
        // this database.
        repository.saveConfig(
            id,
            JsonObject(repository.findConfiguration(id)!!.config + ("settings" to JsonObject(settings + ("source_group_id" to JsonPrimitive(3))))),
        )

        // Export then import makes a new configuration. Its settings must not keep the group id.
        val imported = repository.findConfiguration(repository.importConfiguration(repository.getExportText(id)))!!
        assertNull(SelectorSettingsDecoder.decodeSettings(imported.config["settings"]!!.jsonObject).sourceGroupId)
    }

    @Test
    fun historiesAreAddedAndTrimmedToTen() = runBlocking {
        val id = repository.addConfiguration("Config")
        // A NaN score is refused before anything is stored.
        assertCode(SelectorErrorCode.INVALID_SCORE) { repository.saveResult(id, result(Float.NaN)) }
        // Eleven saves with scores 1 to 11, of which only the ten newest stay.
        val ids = (1..11).map { repository.saveResult(id, result(it.toFloat())) }

        val summaries = repository.observeSummaries(id).first()
        // Newest first, and the first save (score 1) is the one dropped.
        assertEquals(ids.drop(1).reversed(), summaries.map { it.historyId })
        assertEquals(11.0, summaries.first().score)
        // Each save becomes the current history.
        assertEquals(ids.last(), repository.findConfiguration(id)!!.currentHistoryId)
        // The stored result keeps the evaluated artifact at level 16.
        assertEquals(16, repository.findHistory(id, ids.last())!!.result.artifacts.single().evaluated.level)
    }

    @Test
    fun foreignHistoryIsRefusedAndRemovingTheBaselineClearsIt() = runBlocking {
        val id = repository.addConfiguration("Config")
        val historyId = repository.saveResult(id, result(1f))
        // This history belongs to another configuration.
        val foreignId = repository.saveResult(repository.addConfiguration("Other"), result(2f))

        assertCode(SelectorErrorCode.INVALID_BASELINE_HISTORY) { repository.setHistoryName(id, foreignId, "x") }
        assertCode(SelectorErrorCode.INVALID_BASELINE_HISTORY) { repository.setBaselineHistory(id, foreignId) }
        // Id 0 names no history.
        assertCode(SelectorErrorCode.INVALID_BASELINE_HISTORY) { repository.setBaselineHistory(id, 0) }
        repository.setBaselineHistory(id, historyId)

        // The baseline is also the current history, so removing it clears both references.
        assertEquals(1, repository.removeConfigHistory(id, historyId))
        val config = repository.findConfiguration(id)!!
        assertNull(config.baselineHistoryId)
        assertNull(config.currentHistoryId)
    }
}
