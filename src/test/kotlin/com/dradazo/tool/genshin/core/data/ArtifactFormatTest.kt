/*
 * Checks that artifacts exported in each format are detected as that format and import back equal,
 * and that unreadable or invalid files are refused. Each round trip exports two artifacts, detects
 * the format from the exported bytes, decodes them and compares the results pair by pair.
 */
package com.dradazo.tool.genshin.core.data

import com.dradazo.tool.genshin.calculation.ArtifactSlot
import com.dradazo.tool.genshin.core.data.artifact.ArtifactStats
import com.dradazo.tool.genshin.core.data.io.ExportFormat
import com.dradazo.tool.genshin.core.data.io.artifact.ArtifactExporter
import com.dradazo.tool.genshin.core.data.io.artifact.ArtifactImporter
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertFails
import kotlin.test.assertTrue

class ArtifactFormatTest {
    /**
     * The two artifacts differ in slot and level, so a round trip must keep them apart.
     */
    private val artifacts = listOf(testArtifact(), testArtifact(level = 12, slot = ArtifactSlot.FLOWER))

    private fun roundTrip(format: ExportFormat) = runBlocking {
        val bytes = ArtifactExporter.exportBytes(format, artifacts)
        assertEquals(format, ExportFormat.detectFormat(bytes))
        val imported = ArtifactImporter.decodeAsync(bytes)
        assertEquals(artifacts.size, imported.size)
        // zip pairs artifacts by position, so the import must keep the order of the export.
        artifacts.zip(imported).forEach { (expected, actual) -> assertTrue(ArtifactStats.artifactsEqual(expected, actual)) }
    }

    @Test
    fun goodJsonRoundTrip() = roundTrip(ExportFormat.GoodJson)

    @Test
    fun tomlRoundTrip() = roundTrip(ExportFormat.SelectorToml)

    @Test
    fun malformedFileIsRejected() = runBlocking<Unit> {
        val bytes = "not an artifact file".encodeToByteArray()
        // Plain text matches no format, so detection gives null and decoding throws.
        assertEquals(null, ExportFormat.detectFormat(bytes))
        assertFails { ArtifactImporter.decodeAsync(bytes) }
        // A GOOD file whose main stat the slot cannot carry is refused whole.
        val good = """{"format":"GOOD","source":"x","version":3,"artifacts":[{"setKey":"GladiatorsFinale",
            "slotKey":"flower","level":0,"rarity":5,"mainStatKey":"atk","location":"","lock":false,"substats":[]}]}"""
        assertFails { ArtifactImporter.decodeAsync(good.encodeToByteArray()) }
    }
}
