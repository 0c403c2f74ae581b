package com.dradazo.tool.genshin.core.data

import com.dradazo.tool.genshin.TestApp
import com.dradazo.tool.genshin.core.data.selector.SelectorCalculatedArtifact
import com.dradazo.tool.genshin.core.data.selector.SelectorCalculationResult
import com.dradazo.tool.genshin.core.data.selector.SelectorErrorCode
import com.dradazo.tool.genshin.core.data.selector.SelectorException
import com.dradazo.tool.genshin.core.data.selector.SelectorRepository
import com.dradazo.tool.genshin.core.data.selector.SelectorSettings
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
import kotlin.test.assertTrue

class SelectorRepositoryTest {
    @TempDir
    lateinit var baseDir: File
    private val app by lazy { TestApp(baseDir) }
    private val repository by lazy { app.get<SelectorRepository>() }

    @AfterEach
    fun close() = app.close()

    private fun result(score: Float) =
        SelectorCalculationResult(score, listOf(SelectorCalculatedArtifact(null, testArtifact(), testArtifact(level = 16))))

    private fun assertCode(code: SelectorErrorCode, block: suspend () -> Unit) = runBlocking {
        assertEquals(code, assertFailsWith<SelectorException> { block() }.errorCode)
    }

    @Test
    fun configurationIsCreatedRenamedSavedAndDeleted() = runBlocking {
        val id = repository.addHistory(" Optimizer ")
        repository.renameHistory(id, "Renamed ")
        val settings = SelectorSettings(sourceGroupId = 7, concurrent = false)
        val config = repository.fetchResult(id)!!.config
        repository.updateResult(id, JsonObject(config + ("settings" to settings.toJsonObject())))

        val stored = repository.fetchResult(id)!!
        assertEquals("Renamed", stored.name)
        assertEquals(settings, SelectorSettingsDecoder.decodeSettings(stored.config["settings"]!!.jsonObject))
        assertEquals(listOf(id), repository.observeHistories().first().map { it.selectorConfigId })

        repository.deleteHistory(id)
        assertNull(repository.fetchResult(id))
        assertCode(SelectorErrorCode.CONFIGURATION_NOT_FOUND) { repository.deleteHistory(id) }
        assertCode(SelectorErrorCode.CONFIGURATION_NOT_FOUND) { repository.renameHistory(id, "x") }
    }

    @Test
    fun exportedConfigurationImportsAsANewOne() = runBlocking {
        val id = repository.addHistory("Shared")
        val settings = repository.fetchResult(id)!!.config["settings"]!!.jsonObject
        repository.updateResult(
            id,
            JsonObject(repository.fetchResult(id)!!.config + ("settings" to JsonObject(settings + ("source_group_id" to JsonPrimitive(3))))),
        )

        val importedId = repository.importConfiguration(repository.getHistoryResult(id))

        val imported = repository.fetchResult(importedId)!!
        assertEquals("Shared", imported.name)
        // Group ids of the exporting machine are not carried over.
        assertNull(SelectorSettingsDecoder.decodeSettings(imported.config["settings"]!!.jsonObject).sourceGroupId)
        assertCode(SelectorErrorCode.UNSUPPORTED_IMPORT_FORMAT) {
            repository.importConfiguration("""{"format":"other","version":1,"config":{}}""")
        }
        assertEquals(2, repository.observeHistories().first().size)
    }

    @Test
    fun historiesAreAddedAndTrimmedToTen() = runBlocking {
        val id = repository.addHistory("Config")
        assertCode(SelectorErrorCode.INVALID_SCORE) { repository.saveResult(id, result(Float.NaN)) }
        val ids = (1..11).map { repository.saveResult(id, result(it.toFloat())) }

        val summaries = repository.observeSummaries(id).first()
        assertEquals(ids.drop(1).reversed(), summaries.map { it.historyId })
        assertEquals(11.0, summaries.first().score)
        assertEquals(ids.last(), repository.fetchResult(id)!!.currentHistoryId)
        assertEquals(16, repository.findHistory(id, ids.last())!!.result.artifacts.single().evaluated.level)
    }

    @Test
    fun historyIsPinnedRenamedSetAsBaselineAndRemoved() = runBlocking {
        val id = repository.addHistory("Config")
        val other = repository.addHistory("Other")
        val historyId = repository.saveResult(id, result(1f))
        val foreignId = repository.saveResult(other, result(2f))

        repository.setPinned(id, historyId, true, 1234L)
        repository.setHistoryName(id, historyId, " Best ")
        assertCode(SelectorErrorCode.INVALID_BASELINE_HISTORY) { repository.setHistoryName(id, foreignId, "x") }
        val summary = repository.observeSummaries(id).first().single()
        assertTrue(summary.pinned)
        assertEquals(1234L, summary.pinnedAt)
        assertEquals("Best", summary.name)

        repository.setBaselineHistory(id, historyId)
        assertCode(SelectorErrorCode.INVALID_BASELINE_HISTORY) { repository.setBaselineHistory(id, foreignId) }
        assertCode(SelectorErrorCode.INVALID_BASELINE_HISTORY) { repository.setBaselineHistory(id, 0) }
        assertEquals(historyId, repository.fetchResult(id)!!.baselineHistoryId)

        assertEquals(1, repository.removeConfigHistory(id, historyId))
        val config = repository.fetchResult(id)!!
        assertNull(config.baselineHistoryId)
        assertNull(config.currentHistoryId)
        assertTrue(repository.observeSummaries(id).first().isEmpty())
    }
}
