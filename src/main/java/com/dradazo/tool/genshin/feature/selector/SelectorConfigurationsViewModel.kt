/*
 * Backs the configurations list by merging the repository's configuration summaries with the saved
 * sort field and direction into one sorted state flow. It also turns user actions into repository
 * calls. Every action runs in a Job started by launchReporting with the shared message channel,
 * and the screen collects that channel's flow for snackbars. Import and export need the file
 * handlers from setFileHandlers; until then both end without doing anything.
 */
package com.dradazo.tool.genshin.feature.selector

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradazo.tool.genshin.core.data.prefs.AppSettings
import com.dradazo.tool.genshin.core.data.prefs.SelectorSortField
import com.dradazo.tool.genshin.core.data.selector.SelectorConfigurationSummary
import com.dradazo.tool.genshin.core.data.selector.SelectorRepository
import com.dradazo.tool.genshin.core.util.comparator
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
import kotlinx.coroutines.withContext

class SelectorConfigurationsViewModel(
    private val repository: SelectorRepository,
    private val settings: AppSettings,
) : ViewModel() {
    /**
     * The channel is buffered, so sends do not wait for a collector. receiveAsFlow hands each
     * message to one collector, once.
     */
    private val messageChannel = Channel<String>(Channel.BUFFERED)
    val messages: Flow<String> = messageChannel.receiveAsFlow()
    /**
     * Both handlers stay null until setFileHandlers is called.
     */
    private var fileExporter: FileExporter? = null
    private var fileImporter: FileImporter? = null

    /**
     * Started eagerly, so the flow follows the setting from construction and begins at its default
     * value.
     */
    val sort: StateFlow<SelectorSortField> =
        settings.selectorSort.flow.stateIn(viewModelScope, SharingStarted.Eagerly, settings.selectorSort.defaultValue)
    val sortAscending: StateFlow<Boolean> =
        settings.selectorSortAscending.flow
            .stateIn(viewModelScope, SharingStarted.Eagerly, settings.selectorSortAscending.defaultValue)

    /**
     * The configurations in the saved order: Time by last change, Name by the collator.
     */
    val configurations: StateFlow<List<SelectorConfigurationSummary>> =
        combine(repository.observeConfigurations(), settings.selectorSort.flow, settings.selectorSortAscending.flow) { list, sort, ascending ->
            val order = when (sort) {
                // Ascending puts the smallest updatedAt, the oldest change, first.
                SelectorSortField.Time -> compareBy<SelectorConfigurationSummary> { it.updatedAt }
                SelectorSortField.Name -> compareBy(comparator()) { it.name }
            }
            // The comparator is reversed rather than the list, and sortedWith is stable. So in
            // both directions, two summaries with equal keys keep the repository's order.
            list.sortedWith(if (ascending) order else order.reversed())
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun setFileHandlers(fileExporter: FileExporter, fileImporter: FileImporter) {
        this.fileExporter = fileExporter
        this.fileImporter = fileImporter
    }

    /**
     * The two settings are written one after the other, and the list re-sorts as each change
     * reaches the combined flow.
     */
    fun setSort(sort: SelectorSortField, ascending: Boolean): Job = launchReporting(messageChannel) {
        settings.selectorSort.setValue(sort)
        settings.selectorSortAscending.setValue(ascending)
    }

    /**
     * Creates a configuration with the default config and hands its id to onCreated on the main
     * thread.
     */
    fun create(onCreated: (Long) -> Unit): Job = launchReporting(messageChannel) {
        // addConfiguration returns the new id, which onCreated uses to open the new configuration.
        onCreated(repository.addConfiguration(NEW_CONFIGURATION_NAME))
    }

    fun rename(configId: Long, name: String): Job = launchReporting(messageChannel) {
        repository.renameConfiguration(configId, name)
    }

    fun delete(configId: Long): Job = launchReporting(messageChannel) {
        repository.deleteConfiguration(configId)
    }

    /**
     * A document the importer rejects posts its error and adds nothing.
     */
    fun importConfiguration(): Job = launchReporting(messageChannel) {
        // Ends quietly when no importer is set or when chooseOpenFile returns null.
        val file = fileImporter?.chooseOpenFile() ?: return@launchReporting
        // The file is read on the IO dispatcher, and its whole text is handed to the repository.
        repository.importConfiguration(withContext(Dispatchers.IO) { file.readText() })
    }

    fun exportConfiguration(configuration: SelectorConfigurationSummary): Job = launchReporting(messageChannel) {
        // Without an exporter nothing happens. A non-null string returned by exportConfiguration
        // is posted as a message.
        val exporter = fileExporter ?: return@launchReporting
        exportConfiguration(repository, exporter, configuration.selectorConfigId, configuration.name)
            ?.let { messageChannel.send(it) }
    }

    companion object {
        /**
         * Every configuration created here starts with this name.
         */
        const val NEW_CONFIGURATION_NAME = "New configuration"
    }
}
