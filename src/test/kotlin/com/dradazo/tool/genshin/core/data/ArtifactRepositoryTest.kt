package com.dradazo.tool.genshin.core.data

import com.dradazo.tool.genshin.TestApp
import com.dradazo.tool.genshin.core.data.artifact.ArtifactRepository
import com.dradazo.tool.genshin.core.data.artifact.ArtifactStats
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class ArtifactRepositoryTest {
    @TempDir
    lateinit var baseDir: File
    private val app by lazy { TestApp(baseDir) }
    private val repository by lazy { app.get<ArtifactRepository>() }

    @AfterEach
    fun close() = app.close()

    @Test
    fun groupIsCreatedRenamedAndObservedWithItsCount() = runBlocking {
        val groupId = repository.addNamed("First")
        repository.renameById(groupId, "  Renamed  ")
        assertFailsWith<IllegalArgumentException> { repository.renameById(groupId, "   ") }
        repository.updateStatEntry(groupId, null, testArtifact())

        val group = repository.observeAll().first().single()
        assertEquals(groupId, group.groupId)
        assertEquals("Renamed", group.name)
        assertEquals(1, group.artifactCount)
    }

    @Test
    fun artifactIsAddedThenUpdatedInPlace() = runBlocking {
        val groupId = repository.addNamed("Group")
        val artifactId = repository.updateStatEntry(groupId, null, testArtifact(level = 4))
        assertEquals(artifactId, repository.updateStatEntry(groupId, artifactId, testArtifact(level = 8)))

        val stored = repository.observeById(groupId).first().single()
        assertEquals(artifactId, stored.artifactId)
        assertTrue(ArtifactStats.artifactsEqual(testArtifact(level = 8), stored.artifact))
    }

    @Test
    fun artifactIsCopiedToAnotherGroupButNotIntoItsOwn() = runBlocking {
        val source = repository.addWithSubstats("Source", listOf(testArtifact()))
        val target = repository.addNamed("Target")
        val stored = repository.observeById(source).first().single()

        repository.updateArtifact(stored, target)
        assertFailsWith<IllegalArgumentException> { repository.updateArtifact(stored, source) }

        assertEquals(1, repository.observeById(source).first().size)
        val copy = repository.observeById(target).first().single()
        assertTrue(copy.artifactId != stored.artifactId)
        assertTrue(ArtifactStats.artifactsEqual(stored.artifact, copy.artifact))
    }

    @Test
    fun artifactIsDeletedAndItsGroupMarkedChanged() = runBlocking {
        val groupId = repository.addWithSubstats("Group", listOf(testArtifact(), testArtifact(level = 0)))
        val before = repository.observeAll().first().single().updatedAt
        val first = repository.observeById(groupId).first().first()
        Thread.sleep(5)

        repository.updateLinkedId(first.artifactId, groupId)

        assertEquals(1, repository.observeById(groupId).first().size)
        assertTrue(repository.observeAll().first().single().updatedAt > before)
    }
}
