/*
 * Edits one selector configuration. The top bar shows the configuration's name with rename, export
 * and group actions, and the body stacks the settings sections above the history and the selected
 * result. Every section reads the same SelectorSettings snapshot and sends each change back
 * through a view-model method, which updates the state and saves the configuration. Until the
 * configuration has loaded, the settings are null and only a loading overlay is shown. The rename
 * dialog follows the view model's renaming flag, so a configuration opened with a rename request
 * shows the dialog once its name has loaded.
 */
package com.dradazo.tool.genshin.feature.selector

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.Inventory2
import androidx.compose.material.icons.rounded.SaveAlt
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dradazo.tool.genshin.core.data.artifact.Artifact
import com.dradazo.tool.genshin.core.data.artifact.ArtifactGroup
import com.dradazo.tool.genshin.core.data.artifact.ArtifactStats
import com.dradazo.tool.genshin.core.data.artifact.StatType
import com.dradazo.tool.genshin.core.data.selector.SelectorSetConstraint
import com.dradazo.tool.genshin.core.data.selector.SelectorSettings
import com.dradazo.tool.genshin.core.data.selector.SelectorUpgradeMode
import com.dradazo.tool.genshin.core.theme.DashPattern
import com.dradazo.tool.genshin.core.ui.components.AppLoadingOverlay
import com.dradazo.tool.genshin.core.ui.components.SectionCard
import com.dradazo.tool.genshin.core.ui.components.rememberSnackbarMessage
import com.dradazo.tool.genshin.feature.artifact.OptionChoice
import com.dradazo.tool.genshin.feature.artifact.statLabel
import com.dradazo.tool.genshin.feature.artifact.setLabel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectorScreen(
    viewModel: SelectorViewModel,
    onBack: () -> Unit,
    onOpenArtifact: (groupId: Long, artifactId: Long, artifact: Artifact?) -> Unit,
    onOpenGroups: () -> Unit,
) {
    // The name starts empty and is filled in when the configuration loads.
    val name by viewModel.name.collectAsState()
    val renaming by viewModel.renaming.collectAsState()
    val settings by viewModel.settings.collectAsState()
    val showMessage = rememberSnackbarMessage()
    // Keyed on the view model, and each message from its channel is shown once as a snackbar.
    LaunchedEffect(viewModel) { viewModel.messages.collect(showMessage) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(name) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, "Back") }
                },
                actions = {
                    IconButton(onClick = { viewModel.setRenaming(true) }) { Icon(Icons.Rounded.Edit, "Rename") }
                    IconButton(onClick = { viewModel.export() }) { Icon(Icons.Rounded.SaveAlt, "Export") }
                    IconButton(onClick = onOpenGroups) { Icon(Icons.Rounded.Inventory2, "Artifact groups") }
                },
            )
        },
    ) { padding ->
        val current = settings
        // Settings stay null until the load finishes, and they also stay null when it fails, so in
        // that case the overlay stays up.
        if (current == null) {
            AppLoadingOverlay(Modifier.fillMaxSize().padding(padding))
            // This returns from the Scaffold content only, so the rename dialog below is still
            // composed.
            return@Scaffold
        }
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())
                .padding(DashPattern.contentPadding()),
            verticalArrangement = Arrangement.spacedBy(DashPattern.itemSpacing()),
        ) {
            // The sections are stacked in this order inside one vertically scrolling column, and
            // each settings section gets the same loaded snapshot.
            LibrariesSection(viewModel, current, onOpenGroups)
            StatsSection(viewModel, current)
            SetsSection(viewModel, current)
            AdvancedSection(viewModel, current)
            HistorySection(viewModel)
            ResultSection(viewModel, onOpenArtifact)
        }
    }

    // The dialog waits for a non-empty name, so it opens with the loaded name rather than an empty
    // field. Rename clears the flag itself once the save returns, while dismissing clears it at
    // once.
    if (renaming && name.isNotEmpty()) {
        NameDialog("Rename configuration", name, onDismiss = { viewModel.setRenaming(false) }) { viewModel.rename(it) }
    }
}

@Composable
private fun LibrariesSection(viewModel: SelectorViewModel, settings: SelectorSettings, onOpenGroups: () -> Unit) {
    // The view model supplies the groups already sorted by name.
    val groups by viewModel.groups.collectAsState()
    // The expanded flag is part of the saved settings, so each header tap also saves the
    // configuration.
    SectionCard(
        title = "Artifact groups",
        expanded = settings.librariesExpanded,
        onHeaderClick = { viewModel.toggleSection(SelectorSection.Libraries) },
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(DashPattern.smallSpacing())) {
            // The options begin with null, shown as None. The selection is looked up by id, so a
            // source id that matches no group shows as None.
            OptionChoice(
                label = "Source",
                selected = groups.firstOrNull { it.groupId == settings.sourceGroupId },
                options = listOf<ArtifactGroup?>(null) + groups,
                text = { it?.name ?: "None" },
                onSelect = { viewModel.setSourceGroup(it?.groupId) },
            )
            // Opens the same group screen as the top bar action.
            OutlinedButton(onClick = onOpenGroups) { Text("Manage groups") }
        }
        // The source group gets no chip, so it cannot be marked as excluded here.
        val others = groups.filter { it.groupId != settings.sourceGroupId }
        // The heading and chips are hidden when there are no groups or the source is the only one.
        if (others.isNotEmpty()) {
            Text("Excluded", style = MaterialTheme.typography.labelLarge)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(DashPattern.smallSpacing())) {
                others.forEach { group ->
                    FilterChip(
                        selected = group.groupId in settings.excludedGroupIds,
                        onClick = { viewModel.toggleExcludedGroup(group.groupId) },
                        label = { Text(group.name) },
                    )
                }
            }
        }
    }
}

@Composable
private fun StatsSection(viewModel: SelectorViewModel, settings: SelectorSettings) {
    // Unlike the other settings sections, this one passes no expanded flag or header handler.
    SectionCard(title = "Active stats") {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(DashPattern.smallSpacing())) {
            // There is one chip per StatType, in declaration order, and each tap toggles that stat
            // in activeStats.
            StatType.entries.forEach { stat ->
                FilterChip(
                    selected = stat in settings.activeStats,
                    onClick = { viewModel.toggleActiveStat(stat) },
                    label = { Text(statLabel(stat)) },
                )
            }
        }
    }
}

@Composable
private fun SetsSection(viewModel: SelectorViewModel, settings: SelectorSettings) {
    SectionCard(
        title = "Sets",
        expanded = settings.setsExpanded,
        onHeaderClick = { viewModel.toggleSection(SelectorSection.Sets) },
    ) {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(DashPattern.smallSpacing())) {
            // Exactly one constraint chip is selected: the one equal to the current constraint.
            SelectorSetConstraint.entries.forEach { constraint ->
                FilterChip(
                    selected = constraint == settings.setConstraint,
                    onClick = { viewModel.setSetConstraint(constraint) },
                    label = { Text(constraintLabel(constraint)) },
                )
            }
        }
        // The set pickers follow the constraint: none for Any, a first set for Four and Two, and a
        // second set only for TwoAndTwo. This matches what setSetConstraint keeps.
        if (settings.setConstraint != SelectorSetConstraint.Any) {
            // The leading null, shown as None, lets a set be cleared.
            val sets = listOf(null) + ArtifactStats.getValidSets()
            OptionChoice("First set", settings.firstSet, sets, { it?.let(::setLabel) ?: "None" }, { viewModel.setFirstSet(it) })
            if (settings.setConstraint == SelectorSetConstraint.TwoAndTwo) {
                OptionChoice("Second set", settings.secondSet, sets, { it?.let(::setLabel) ?: "None" }, { viewModel.setSecondSet(it) })
            }
        }
    }
}

@Composable
private fun AdvancedSection(viewModel: SelectorViewModel, settings: SelectorSettings) {
    SectionCard(
        title = "Advanced",
        expanded = settings.advancedExpanded,
        onHeaderClick = { viewModel.toggleSection(SelectorSection.Advanced) },
    ) {
        Text("Upgrade mode", style = MaterialTheme.typography.labelLarge)
        Row(horizontalArrangement = Arrangement.spacedBy(DashPattern.smallSpacing())) {
            // The chips are labelled with the enum names as they stand.
            SelectorUpgradeMode.entries.forEach { mode ->
                FilterChip(
                    selected = mode == settings.upgradeMode,
                    onClick = { viewModel.setUpgradeMode(mode) },
                    label = { Text(mode.name) },
                )
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(DashPattern.smallSpacing())) {
            // The switch reflects the saved flag and saves each change.
            Switch(checked = settings.concurrent, onCheckedChange = { viewModel.setConcurrent(it) })
            Text("Run concurrently")
        }
    }
}

/**
 * A when used as an expression over the enum must cover every entry, so a new constraint will not
 * compile until it has a label here.
 */
private fun constraintLabel(constraint: SelectorSetConstraint): String = when (constraint) {
    SelectorSetConstraint.Any -> "Any sets"
    SelectorSetConstraint.Four -> "4-piece"
    SelectorSetConstraint.TwoAndTwo -> "2 + 2 pieces"
    SelectorSetConstraint.Two -> "2-piece"
}
