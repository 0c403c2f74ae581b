/*
 * Home screen with one card per list, artifact groups and selector configurations. Each card shows
 * its most recent entry, a way to the full list and a button that creates a new entry. The latest
 * entries come as state flows from HomeViewModel. Creating goes through the view model, whose
 * callback receives the new id and opens it with renameOnOpen true; opening an existing entry
 * passes false.
 */
package com.dradazo.tool.genshin.feature.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.dradazo.tool.genshin.compose.generated.resources.Strings
import com.dradazo.tool.genshin.compose.generated.resources.appTitle
import com.dradazo.tool.genshin.core.theme.Dimens
import com.dradazo.tool.genshin.core.ui.components.DashedAddButton
import com.dradazo.tool.genshin.core.util.formatMonthDayTime
import com.dradazo.tool.genshin.feature.settings.SettingsViewModel
import org.jetbrains.compose.resources.stringResource

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    homeViewModel: HomeViewModel,
    settingsViewModel: SettingsViewModel,
    onGroups: () -> Unit,
    onSelectors: () -> Unit,
    onOpenGroup: (groupId: Long, renameOnOpen: Boolean) -> Unit,
    onOpenSelector: (configurationId: Long, renameOnOpen: Boolean) -> Unit,
    onSettings: () -> Unit,
) {
    // Both are null until the repositories emit and while a list is empty; HomeSection then shows
    // its empty text.
    val latestGroup by homeViewModel.latestGroup.collectAsState()
    val latestConfiguration by homeViewModel.latestConfiguration.collectAsState()
    // Dates are numeric (month-day hour:minute) in every language, so Home reads nothing from
    // settingsViewModel, which Navigation hands in.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(Strings.appTitle)) },
                actions = {
                    IconButton(onClick = onSettings) { Icon(Icons.Rounded.Settings, contentDescription = "Settings") }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).padding(Dimens.medium).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Dimens.medium),
        ) {
            // A group named Main with 12 artifacts reads Main · 12 artifacts · followed by its
            // update time. onOpenLatest reads latestGroup again at click time, so a null value
            // makes the click do nothing.
            HomeSection(
                title = "Artifact groups",
                latest = latestGroup?.let { "${it.name} · ${it.artifactCount} artifacts · ${formatMonthDayTime(it.updatedAt)}" },
                onOpenLatest = { latestGroup?.let { onOpenGroup(it.groupId, false) } },
                onOpenList = onGroups,
                newText = "New group",
                onNew = { homeViewModel.createGroup { onOpenGroup(it, true) } },
            )
            // Same layout without a count; the id passed on is selectorConfigId.
            HomeSection(
                title = "Selector configurations",
                latest = latestConfiguration?.let { "${it.name} · ${formatMonthDayTime(it.updatedAt)}" },
                onOpenLatest = { latestConfiguration?.let { onOpenSelector(it.selectorConfigId, false) } },
                onOpenList = onSelectors,
                newText = "New configuration",
                onNew = { homeViewModel.createConfiguration { onOpenSelector(it, true) } },
            )
        }
    }
}

/**
 * A card with the latest entry of a list (opened on click), the list itself and a new entry.
 */
@Composable
private fun HomeSection(
    title: String,
    latest: String?,
    onOpenLatest: () -> Unit,
    onOpenList: () -> Unit,
    newText: String,
    onNew: () -> Unit,
) {
    OutlinedCard(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(Dimens.medium), verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            // A null latest swaps the clickable entry for plain empty-state text, so there is
            // nothing to open.
            if (latest != null) {
                // The whole list item is clickable; the arrow icon is decoration only, with no
                // content description.
                ListItem(
                    headlineContent = { Text(latest) },
                    overlineContent = { Text("Latest") },
                    trailingContent = { Icon(Icons.AutoMirrored.Rounded.ArrowForward, contentDescription = null) },
                    modifier = Modifier.clickable(onClick = onOpenLatest),
                )
            } else {
                Text("Nothing here yet.", style = MaterialTheme.typography.bodyMedium)
            }
            // Show all and the add button sit side by side under the entry in both states.
            Row(horizontalArrangement = Arrangement.spacedBy(Dimens.small)) {
                OutlinedButton(onClick = onOpenList) { Text("Show all") }
                // The add button only calls onNew; the new id and the navigation come from the
                // callback HomeScreen wires to the view model.
                DashedAddButton(text = newText, onClick = onNew)
            }
        }
    }
}
