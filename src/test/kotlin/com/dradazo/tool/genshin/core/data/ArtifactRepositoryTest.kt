/*
 * Tests repository rules on a real database in a temporary directory. Names are trimmed and blank
 * ones refused, and an artifact cannot be copied into the group it is already in.
 */
package com.dradazo.tool.genshin.core.data

import com.dradazo.tool.genshin.TestApp
import com.dradazo.tool.genshin.core.data.artifact.ArtifactRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ArtifactRepositoryTest {
    @TempDir
    lateinit var baseDir: File
    /**
     * Lazy, so the app is built only after JUnit has injected baseDir.
     */
    private val app by lazy { TestApp(baseDir) }
    private val repository by lazy { app.get<ArtifactRepository>() }

    @AfterEach
    fun close() = app.close()

    @Test
    fun renameTrimsTheNameAndRefusesABlankOne() = runBlocking {
        val groupId = repository.addNamed("First")
        repository.renameById(groupId, "  Renamed  ")
        // The blank rename throws and keeps the earlier trimmed name.
        assertFailsWith<IllegalArgumentException> { repository.renameById(groupId, "   ") }
        assertEquals("Renamed", repository.observeAll().first().single().name)
    }

    @Test
    fun artifactIsNotCopiedIntoItsOwnGroup() = runBlocking {
        val groupId = repository.addWithArtifacts("Group", listOf(testArtifact()))
        val stored = repository.observeById(groupId).first().single()
        assertFailsWith<IllegalArgumentException> { repository.copyArtifact(stored, groupId) }
        // There is still one artifact, so the refused copy added nothing.
        assertEquals(1, repository.observeById(groupId).first().size)
    }
}
