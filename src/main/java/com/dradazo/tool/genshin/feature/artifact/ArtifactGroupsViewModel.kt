/*
 * Backs the artifact groups screen by merging the repository's groups with the two sort settings
 * into one sorted list. It runs create, rename, sort, import and export as coroutines in
 * viewModelScope. Outcomes for the user are sent through a buffered channel that the screen
 * collects for its snackbar. File choosing is delegated to handlers that the screen sets with
 * setFileHandlers, and import and export do nothing until those are set.
 */
package com.dradazo.tool.genshin.feature.artifact

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradazo.tool.genshin.core.data.artifact.ArtifactGroup
import com.dradazo.tool.genshin.core.data.artifact.ArtifactRepository
import com.dradazo.tool.genshin.core.data.artifact.ArtifactStats
import com.dradazo.tool.genshin.core.data.io.ExportFormat
import com.dradazo.tool.genshin.core.data.io.artifact.ArtifactImporter
import com.dradazo.tool.genshin.core.data.prefs.AppSettings
import com.dradazo.tool.genshin.core.data.prefs.ArtifactSortField
import com.dradazo.tool.genshin.feature.file.FileExporter
import com.dradazo.tool.genshin.feature.file.FileImporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArtifactGroupsViewModel(
    private val repository: ArtifactRepository,
    private val settings: AppSettings,
) : ViewModel() {
    /**
     * Buffered so that sends rarely suspend. receiveAsFlow hands each message to just one
     * collector.
     */
    private val messageChannel = Channel<String>(Channel.BUFFERED)
    val messages: Flow<String> = messageChannel.receiveAsFlow()

    /**
     * Null until setFileHandlers is called.
     */
    private var fileExporter: FileExporter? = null
    private var fileImporter: FileImporter? = null

    /**
     * Eager sharing starts reading the setting at construction, and the default value is shown
     * until the stored value arrives.
     */
    val sortField: StateFlow<ArtifactSortField> = settings.artifactGroupSort.flow
        .stateIn(viewModelScope, SharingStarted.Eagerly, settings.artifactGroupSort.defaultValue)

    val sortAscending: StateFlow<Boolean> = settings.artifactGroupSortAscending.flow
        .stateIn(viewModelScope, SharingStarted.Eagerly, settings.artifactGroupSortAscending.defaultValue)

    /** The groups in the saved sort order: by last change or by name (collator), up or down. */
    val groups: StateFlow<List<ArtifactGroup>> =
        combine(repository.observeAll(), sortField, sortAscending) { groups, field, ascending ->
            val sorted = when (field) {
                // Time sorts the oldest change first.
                ArtifactSortField.Time -> groups.sortedBy { it.updatedAt }
                ArtifactSortField.Name -> ArtifactStats.sortByName(groups)
            }
            // Descending is always the ascending order reversed, whichever field is chosen.
            if (ascending) sorted else sorted.reversed()
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Must be called before import or export can act. A later call replaces both handlers.
     */
    fun setFileHandlers(fileExporter: FileExporter, fileImporter: FileImporter) {
        this.fileExporter = fileExporter
        this.fileImporter = fileImporter
    }

    /**
     * Only persists the choice. sortField and sortAscending pick it up through the settings flows.
     */
    fun setSort(field: ArtifactSortField, ascending: Boolean): Job = viewModelScope.launch {
        settings.artifactGroupSort.setValue(field)
        settings.artifactGroupSortAscending.setValue(ascending)
    }

    /** Creates an empty group and hands its id to [onCreated], on the main thread. */
    fun create(onCreated: (Long) -> Unit): Job = viewModelScope.launch {
        // addNamed's result is passed on as the new group's id. If addNamed throws, onCreated is
        // not called.
        onCreated(repository.addNamed(NEW_GROUP_NAME))
    }

    fun rename(groupId: Long, name: String): Job = viewModelScope.launch {
        // Only IllegalArgumentException, the repository's blank-name refusal, becomes a message.
        // Other failures are not caught here.
        try {
            repository.renameById(groupId, name)
        } catch (_: IllegalArgumentException) {
            messageChannel.send(BLANK_NAME_MESSAGE)
        }
    }

    /**
     * Imports a GOOD JSON or TOML file as a new group named after the file. Any other file is
     * refused with a message and changes nothing.
     */
    fun import(): Job = viewModelScope.launch {
        // Returns quietly when no importer has been set or the user cancels the file dialog.
        val file = fileImporter?.chooseOpenFile() ?: return@launch
        // Reads the file on the IO dispatcher. A read error becomes a message and ends the import.
        val bytes = runCatching { withContext(Dispatchers.IO) { file.readBytes() } }.getOrElse {
            messageChannel.send("Could not read ${file.name}: ${it.message}")
            return@launch
        }
        // Both an unrecognized format (null) and a format that is not an artifact export fail this
        // check.
        if (ExportFormat.detectFormat(bytes)?.isArtifactExport != true) {
            messageChannel.send("${file.name} is not a GOOD JSON or TOML artifact file")
            return@launch
        }
        // Decoding errors are reported the same way, so nothing is added for a file that cannot be
        // decoded.
        val artifacts = runCatching { ArtifactImporter.decodeAsync(bytes) }.getOrElse {
            messageChannel.send("Could not read ${file.name}: ${it.message}")
            return@launch
        }
        // Names the group after the file without its extension, and falls back to Imported when
        // that name is blank.
        val name = ExportFormat.stripExtension(file.name).ifBlank { "Imported" }
        repository.addWithArtifacts(name, artifacts)
        messageChannel.send("Imported ${artifacts.size} artifacts into \"$name\"")
    }

    fun export(groupId: Long, format: ExportFormat): Job = viewModelScope.launch {
        // Without an exporter set, the export does nothing.
        val exporter = fileExporter ?: return@launch
        // A null result, from a missing group or a cancelled dialog, sends no message.
        exportGroup(exporter, repository, groupId, format)?.let { messageChannel.send(it) }
    }

    companion object {
        /**
         * The default name for create. The screen then opens the new group in rename mode.
         */
        const val NEW_GROUP_NAME = "New group"
    }
}
