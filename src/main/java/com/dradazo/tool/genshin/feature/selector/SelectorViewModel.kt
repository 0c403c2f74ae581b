/*
 * Holds the state of one selector configuration and saves every settings change back into its
 * stored JSON config. A load job started at construction fills in the name, the baseline id and
 * the decoded settings. Every action that needs those values joins that job first, so early calls
 * wait instead of acting on empty state. Settings changes go through updateSettings, which updates
 * the state flow at once and then writes the whole config under a mutex. History rows combine the
 * repository's summaries with the baseline id to get each row's percentage change.
 */
package com.dradazo.tool.genshin.feature.selector

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradazo.tool.genshin.calculation.ArtifactSet
import com.dradazo.tool.genshin.core.data.artifact.ArtifactGroup
import com.dradazo.tool.genshin.core.data.artifact.ArtifactRepository
import com.dradazo.tool.genshin.core.data.artifact.ArtifactStats
import com.dradazo.tool.genshin.core.data.artifact.StatType
import com.dradazo.tool.genshin.core.data.selector.SelectorErrorCode
import com.dradazo.tool.genshin.core.data.selector.SelectorException
import com.dradazo.tool.genshin.core.data.selector.SelectorHistory
import com.dradazo.tool.genshin.core.data.selector.SelectorHistorySummary
import com.dradazo.tool.genshin.core.data.selector.SelectorRepository
import com.dradazo.tool.genshin.core.data.selector.SelectorSetConstraint
import com.dradazo.tool.genshin.core.data.selector.SelectorSettings
import com.dradazo.tool.genshin.core.data.selector.SelectorSettingsDecoder
import com.dradazo.tool.genshin.core.data.selector.SelectorUpgradeMode
import com.dradazo.tool.genshin.core.util.currentEpochMillis
import com.dradazo.tool.genshin.feature.file.FileExporter
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject

/**
 * A history row; deltaPercent is the change of score against the baseline, null without one.
 */
data class SelectorHistoryRow(
    val summary: SelectorHistorySummary,
    val isBaseline: Boolean,
    val deltaPercent: Float?,
)

/**
 * The collapsible sections of the settings, whose expanded flags are saved with them.
 */
enum class SelectorSection { Libraries, Sets, Advanced }

/**
 * renameOnOpen only seeds the renaming flag, and artifactRepository is used only for the group
 * list.
 */
class SelectorViewModel(
    private val configurationId: Long,
    renameOnOpen: Boolean,
    private val repository: SelectorRepository,
    artifactRepository: ArtifactRepository,
) : ViewModel() {
    /**
     * Every launched action shares this buffered channel. It is declared before loadJob, which
     * receives it while the properties are still being initialized.
     */
    private val messageChannel = Channel<String>(Channel.BUFFERED)
    val messages: Flow<String> = messageChannel.receiveAsFlow()
    /**
     * Stays null until setFileExporter is called, and export does nothing until then.
     */
    private var fileExporter: FileExporter? = null

    /**
     * The stored config; only its "settings" are replaced, "actions" is kept as it is.
     */
    private var config: JsonObject? = null
    /**
     * Makes the saves in updateSettings run one at a time, so two writes of the config never
     * overlap.
     */
    private val saveMutex = Mutex()
    /**
     * Set by the load and by reloadBaseline. It is not exposed itself; it only feeds the history
     * rows.
     */
    private val baselineId = MutableStateFlow<Long?>(null)

    private val _name = MutableStateFlow("")
    val name: StateFlow<String> = _name.asStateFlow()
    /**
     * Starts as renameOnOpen, so a new configuration opens with its rename dialog raised.
     */
    private val _renaming = MutableStateFlow(renameOnOpen)
    val renaming: StateFlow<Boolean> = _renaming.asStateFlow()

    /**
     * Null until the configuration is loaded.
     */
    private val _settings = MutableStateFlow<SelectorSettings?>(null)
    val settings: StateFlow<SelectorSettings?> = _settings.asStateFlow()
    /**
     * Holds the full history loaded by selectHistory, or null when no result is shown.
     */
    private val _selectedHistory = MutableStateFlow<SelectorHistory?>(null)
    val selectedHistory: StateFlow<SelectorHistory?> = _selectedHistory.asStateFlow()

    /**
     * Started eagerly and empty at first, then filled with the groups sorted by name.
     */
    val groups: StateFlow<List<ArtifactGroup>> =
        artifactRepository.observeAll().map(ArtifactStats::sortByName)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * A baseline is used only when its summary is in the list and its score is not zero; otherwise
     * every delta is null. With a baseline of 80, a score of 92 gives (92 - 80) / 80 * 100 = 15.0,
     * and a score of 72 gives -10.0. The baseline row itself gets 0.0.
     */
    val history: StateFlow<List<SelectorHistoryRow>> =
        combine(repository.observeSummaries(configurationId), baselineId) { summaries, baselineId ->
            val baselineScore = summaries.firstOrNull { it.historyId == baselineId }?.score?.takeIf { it != 0.0 }
            summaries.map { summary ->
                SelectorHistoryRow(
                    summary = summary,
                    isBaseline = summary.historyId == baselineId,
                    deltaPercent = baselineScore?.let { ((summary.score - it) / it * 100).toFloat() },
                )
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Runs once at construction. A missing configuration throws before any state is set, so the
     * settings stay null. It is declared after every field it writes because property initializers
     * run top to bottom.
     */
    private val loadJob = launchReporting(messageChannel) {
        val configuration = repository.findConfiguration(configurationId)
            ?: throw SelectorException(SelectorErrorCode.CONFIGURATION_NOT_FOUND)
        config = configuration.config
        _name.value = configuration.name
        baselineId.value = configuration.baselineHistoryId
        // A config with no settings object passes null to the decoder.
        _settings.value = SelectorSettingsDecoder.decodeSettings(configuration.config["settings"] as? JsonObject)
    }

    fun setFileExporter(fileExporter: FileExporter) {
        this.fileExporter = fileExporter
    }

    fun setRenaming(renaming: Boolean) {
        _renaming.value = renaming
    }

    fun rename(name: String): Job = launchReporting(messageChannel) {
        // Joining first stops the load from writing the old name over the new one afterwards.
        loadJob.join()
        repository.renameConfiguration(configurationId, name)
        // The name is stored trimmed. If renameConfiguration throws, these lines are skipped and
        // the dialog stays open.
        _name.value = name.trim()
        _renaming.value = false
    }

    fun export(): Job = launchReporting(messageChannel) {
        val exporter = fileExporter ?: return@launchReporting
        // The join makes sure the exported name is the loaded one, not the empty initial value.
        loadJob.join()
        // A non-null string returned by exportConfiguration is posted as a message.
        exportConfiguration(repository, exporter, configurationId, _name.value)?.let { messageChannel.send(it) }
    }

    fun setSourceGroup(groupId: Long?): Job = updateSettings { it.copy(sourceGroupId = groupId) }

    fun toggleExcludedGroup(groupId: Long): Job = updateSettings {
        // An id already in the set is removed and an absent one is added, so two taps restore the
        // original set.
        it.copy(excludedGroupIds = if (groupId in it.excludedGroupIds) it.excludedGroupIds - groupId else it.excludedGroupIds + groupId)
    }

    fun toggleActiveStat(stat: StatType): Job = updateSettings {
        it.copy(activeStats = if (stat in it.activeStats) it.activeStats - stat else it.activeStats + stat)
    }

    /**
     * Drops the sets the constraint does not use: none for Any, the second one unless TwoAndTwo.
     */
    fun setSetConstraint(constraint: SelectorSetConstraint): Job = updateSettings {
        // Switching from TwoAndTwo to Four keeps firstSet and clears secondSet, and switching back
        // leaves secondSet empty.
        it.copy(
            setConstraint = constraint,
            firstSet = it.firstSet.takeIf { constraint != SelectorSetConstraint.Any },
            secondSet = it.secondSet.takeIf { constraint == SelectorSetConstraint.TwoAndTwo },
        )
    }

    fun setFirstSet(set: ArtifactSet?): Job = updateSettings { it.copy(firstSet = set) }

    fun setSecondSet(set: ArtifactSet?): Job = updateSettings { it.copy(secondSet = set) }

    fun setUpgradeMode(mode: SelectorUpgradeMode): Job = updateSettings { it.copy(upgradeMode = mode) }

    fun setConcurrent(concurrent: Boolean): Job = updateSettings { it.copy(concurrent = concurrent) }

    /**
     * The expanded flags are part of the settings, so each toggle also saves the config.
     */
    fun toggleSection(section: SelectorSection): Job = updateSettings {
        when (section) {
            SelectorSection.Libraries -> it.copy(librariesExpanded = !it.librariesExpanded)
            SelectorSection.Sets -> it.copy(setsExpanded = !it.setsExpanded)
            SelectorSection.Advanced -> it.copy(advancedExpanded = !it.advancedExpanded)
        }
    }

    /**
     * Shows the result of a history, or none for null.
     */
    fun selectHistory(historyId: Long?): Job = launchReporting(messageChannel) {
        // Null clears the selection without calling the repository, and a lookup that finds
        // nothing also leaves it null.
        _selectedHistory.value = historyId?.let { repository.findHistory(configurationId, it) }
    }

    fun setPinned(historyId: Long, pinned: Boolean): Job = launchReporting(messageChannel) {
        // Pinning stores the current time, and unpinning passes null.
        repository.setPinned(configurationId, historyId, pinned, if (pinned) currentEpochMillis() else null)
    }

    fun renameHistory(historyId: Long, name: String): Job = launchReporting(messageChannel) {
        repository.setHistoryName(configurationId, historyId, name)
    }

    fun deleteHistory(historyId: Long): Job = launchReporting(messageChannel) {
        repository.removeConfigHistory(configurationId, historyId)
        // The shown result is cleared only when it is the one being removed.
        if (_selectedHistory.value?.historyId == historyId) _selectedHistory.value = null
        // The baseline is read again from the stored configuration, so the rows follow whatever
        // the repository holds after the removal.
        reloadBaseline()
    }

    /**
     * Null clears the baseline.
     */
    fun setBaseline(historyId: Long?): Job = launchReporting(messageChannel) {
        // The choice is stored first and then read back, instead of setting baselineId directly.
        repository.setBaselineHistory(configurationId, historyId)
        reloadBaseline()
    }

    private suspend fun reloadBaseline() {
        // After the load, so its older baseline cannot overwrite the one read here.
        loadJob.join()
        // If the configuration can no longer be found, the baseline becomes null.
        baselineId.value = repository.findConfiguration(configurationId)?.baselineHistoryId
    }

    /**
     * Applies the change once loaded and saves the settings into the config; saves run one at a
     * time and each writes the latest settings, so the last change is the one stored.
     */
    private fun updateSettings(transform: (SelectorSettings) -> SelectorSettings): Job =
        launchReporting(messageChannel) {
            // Waits for the load so the change is applied to the loaded settings. If the load
            // failed, the settings are null and the change is dropped.
            loadJob.join()
            // The state changes before the save, so the screen updates at once.
            _settings.value = transform(_settings.value ?: return@launchReporting)
            saveMutex.withLock {
                // Read inside the lock, so a save queued behind another writes the newest
                // settings, not the ones from its own call.
                val settings = _settings.value ?: return@withLock
                val base = config ?: return@withLock
                // Map plus replaces only the settings key, so every other key of the stored
                // config, actions included, is carried over unchanged.
                repository.saveConfig(configurationId, JsonObject(base + ("settings" to settings.toJsonObject())))
            }
        }
}
