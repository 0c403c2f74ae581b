/*
 * Backs the artifacts screen of one group. One eager subscription to all groups yields the group's
 * name and the other groups, and a second yields its artifacts. Each action launches a repository
 * call in viewModelScope, and messages for the user go through a buffered channel. Export needs
 * setFileExporter to have been called first.
 */
package com.dradazo.tool.genshin.feature.artifact

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradazo.tool.genshin.core.data.artifact.Artifact
import com.dradazo.tool.genshin.core.data.artifact.ArtifactGroup
import com.dradazo.tool.genshin.core.data.artifact.ArtifactRepository
import com.dradazo.tool.genshin.core.data.artifact.ArtifactStats
import com.dradazo.tool.genshin.core.data.artifact.StoredArtifact
import com.dradazo.tool.genshin.core.data.io.ExportFormat
import com.dradazo.tool.genshin.feature.file.FileExporter
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The artifacts of one group. [renameOnOpen] is true for a group just created, whose screen opens
 * with its name in rename mode.
 */
class ArtifactsViewModel(
    val groupId: Long,
    val renameOnOpen: Boolean,
    private val repository: ArtifactRepository,
) : ViewModel() {
    /**
     * Buffered, so send returns without waiting for the screen; receiveAsFlow hands each message
     * to one collector, once.
     */
    private val messageChannel = Channel<String>(Channel.BUFFERED)
    val messages: Flow<String> = messageChannel.receiveAsFlow()

    private var fileExporter: FileExporter? = null

    /**
     * Eager sharing keeps one subscription to the repository feeding both derived flows.
     */
    private val allGroups: StateFlow<List<ArtifactGroup>> =
        repository.observeAll().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Empty while the groups are loading or when no group has this id.
     */
    val groupName: StateFlow<String> = allGroups
        .map { groups -> groups.firstOrNull { it.groupId == groupId }?.name.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** The groups an artifact can be copied to, by name. */
    val otherGroups: StateFlow<List<ArtifactGroup>> = allGroups
        .map { groups -> ArtifactStats.sortByName(groups.filter { it.groupId != groupId }) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val artifacts: StateFlow<List<StoredArtifact>> =
        repository.observeById(groupId).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun setFileExporter(fileExporter: FileExporter) {
        this.fileExporter = fileExporter
    }

    /**
     * An IllegalArgumentException from the repository becomes the blank-name message for the user;
     * other exceptions are not caught here.
     */
    fun rename(name: String): Job = viewModelScope.launch {
        try {
            repository.renameById(groupId, name)
        } catch (_: IllegalArgumentException) {
            messageChannel.send(BLANK_NAME_MESSAGE)
        }
    }

    /** Adds [artifact] when [artifactId] is null, else replaces that artifact. */
    fun save(artifactId: Long?, artifact: Artifact): Job = viewModelScope.launch {
        repository.saveArtifact(groupId, artifactId, artifact)
    }

    fun delete(artifactId: Long): Job = viewModelScope.launch {
        repository.removeArtifact(artifactId, groupId)
    }

    /**
     * The message is sent only after the copy returns, so a failed copy shows none.
     */
    fun copy(stored: StoredArtifact, target: ArtifactGroup): Job = viewModelScope.launch {
        repository.copyArtifact(stored, target.groupId)
        messageChannel.send("Copied to \"${target.name}\"")
    }

    fun export(format: ExportFormat): Job = viewModelScope.launch {
        // Without setFileExporter this returns silently; a null result from exportGroup sends no
        // message.
        val exporter = fileExporter ?: return@launch
        exportGroup(exporter, repository, groupId, format)?.let { messageChannel.send(it) }
    }
}
