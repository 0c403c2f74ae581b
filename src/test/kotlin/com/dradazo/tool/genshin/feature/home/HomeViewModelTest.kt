/*
 * Checks that groups and configurations created from the home view model get default names and are
 * handed to the callback by id. It also checks that each then appears as the latest item of its
 * kind.
 */
package com.dradazo.tool.genshin.feature.home

import com.dradazo.tool.genshin.TestApp
import com.dradazo.tool.genshin.core.data.artifact.ArtifactRepository
import com.dradazo.tool.genshin.core.data.selector.SelectorRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File
import kotlin.test.assertEquals

class HomeViewModelTest {
    @TempDir
    lateinit var baseDir: File
    private val app by lazy { TestApp(baseDir) }

    @AfterEach
    fun close() = app.close()

    @Test
    fun createdGroupIsTheLatestAndItsIdHandedOn() = runBlocking {
        app.get<ArtifactRepository>().addNamed("Older")
        // Older gets an earlier timestamp, so the new group must become the latest.
        Thread.sleep(5)
        val viewModel = app.koin.get<HomeViewModel>()
        var created = 0L
        // The callback receives the new id, and join waits for the create to finish before that id
        // is read.
        viewModel.createGroup { created = it }.join()

        assertEquals("New group", app.get<ArtifactRepository>().observeAll().first().single { it.groupId == created }.name)
        // latestGroup may still show Older at first, so the test waits for the new id.
        assertEquals(created, withTimeout(5_000) { viewModel.latestGroup.first { it?.groupId == created } }?.groupId)
    }

    @Test
    fun createdConfigurationIsTheLatest() = runBlocking {
        val viewModel = app.koin.get<HomeViewModel>()
        var created = 0L
        viewModel.createConfiguration { created = it }.join()

        assertEquals("New configuration", app.get<SelectorRepository>().findConfiguration(created)!!.name)
        assertEquals(created, withTimeout(5_000) { viewModel.latestConfiguration.first { it != null } }?.selectorConfigId)
    }
}
