/*
 * Feeds the home screen. Two eager flows reduce the repositories' lists to their latest entry. Two
 * create methods insert an entry under the default name of its list's view model and hand back the
 * new id.
 */
package com.dradazo.tool.genshin.feature.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradazo.tool.genshin.core.data.artifact.ArtifactGroup
import com.dradazo.tool.genshin.core.data.artifact.ArtifactRepository
import com.dradazo.tool.genshin.core.data.artifact.LatestGroupFinder
import com.dradazo.tool.genshin.core.data.selector.SelectorConfigurationSummary
import com.dradazo.tool.genshin.core.data.selector.SelectorRepository
import com.dradazo.tool.genshin.feature.artifact.ArtifactGroupsViewModel
import com.dradazo.tool.genshin.feature.selector.SelectorConfigurationsViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HomeViewModel(
    private val artifactRepository: ArtifactRepository,
    private val selectorRepository: SelectorRepository,
) : ViewModel() {
    /**
     * LatestGroupFinder picks the entry; the value is null until the first emission.
     */
    val latestGroup: StateFlow<ArtifactGroup?> = artifactRepository.observeAll()
        .map { LatestGroupFinder.findLatestGroup(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The repository lists the configurations with the most recently changed first.
     */
    val latestConfiguration: StateFlow<SelectorConfigurationSummary?> = selectorRepository.observeConfigurations()
        .map { it.firstOrNull() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The callback runs in viewModelScope after the insert returns; if the view model is cleared
     * first, the coroutine is cancelled and the callback never runs.
     */
    fun createGroup(onCreated: (Long) -> Unit): Job = viewModelScope.launch {
        onCreated(artifactRepository.addNamed(ArtifactGroupsViewModel.NEW_GROUP_NAME))
    }

    fun createConfiguration(onCreated: (Long) -> Unit): Job = viewModelScope.launch {
        // Same as createGroup, for selector configurations.
        onCreated(selectorRepository.addConfiguration(SelectorConfigurationsViewModel.NEW_CONFIGURATION_NAME))
    }
}
