/*
 * Lists the saved selector configurations and drives their create, open, rename, export, delete
 * and import actions through SelectorConfigurationsViewModel. The list, sort field and direction
 * come from the view model's state flows, and one-off messages from its channel become snackbars.
 * Rename and delete each go through a dialog whose target is held in local state. Confirming calls
 * the view model and closes the dialog at once, without waiting for the returned Job. Creating a
 * configuration opens it with a rename request, while tapping a row opens it without one.
 */
package com.dradazo.tool.genshin.feature.selector

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.FileOpen
import androidx.compose.material.icons.rounded.SaveAlt
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.dradazo.tool.genshin.core.data.prefs.SelectorSortField
import com.dradazo.tool.genshin.core.data.selector.SelectorConfigurationSummary
import com.dradazo.tool.genshin.core.theme.DashPattern
import com.dradazo.tool.genshin.core.ui.components.DashedAddButton
import com.dradazo.tool.genshin.core.ui.components.rememberSnackbarMessage
import com.dradazo.tool.genshin.core.util.formatMonthDayTime
import com.dradazo.tool.genshin.feature.artifact.SortMenu

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectorConfigurationsScreen(
    viewModel: SelectorConfigurationsViewModel,
    onBack: () -> Unit,
    onOpenSelector: (configurationId: Long, renameOnOpen: Boolean) -> Unit,
) {
    // The view model has already sorted this list by the saved field and direction, so rows are
    // shown in the order they arrive.
    val configurations by viewModel.configurations.collectAsState()
    val sort by viewModel.sort.collectAsState()
    val ascending by viewModel.sortAscending.collectAsState()
    val showMessage = rememberSnackbarMessage()
    // Keyed on the view model, so collection restarts only when a different one is passed in. The
    // messages come from a channel, so each one is shown once.
    LaunchedEffect(viewModel) { viewModel.messages.collect(showMessage) }
    // Each of these holds the summary whose dialog is showing, and null means that dialog is
    // closed. So there is at most one rename target and one delete target at a time.
    var renaming by remember { mutableStateOf<SelectorConfigurationSummary?>(null) }
    var deleting by remember { mutableStateOf<SelectorConfigurationSummary?>(null) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Configurations") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, "Back") }
                },
                actions = {
                    SortMenu(listOf(SelectorSortField.Time to "Last change", SelectorSortField.Name to "Name"), sort, ascending) {
                        // The menu reports field and direction together, and setSort saves both as
                        // settings that feed the sorted list.
                        order, direction -> viewModel.setSort(order, direction)
                    }
                    IconButton(onClick = { viewModel.importConfiguration() }) { Icon(Icons.Rounded.FileOpen, "Import") }
                },
            )
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(DashPattern.contentPadding()),
            verticalArrangement = Arrangement.spacedBy(DashPattern.smallSpacing()),
        ) {
            item {
                // The view model returns the new id once the configuration is stored. Passing true
                // asks the selector to raise its rename dialog straight away.
                DashedAddButton("New configuration", onClick = { viewModel.create { onOpenSelector(it, true) } })
            }
            // Rows are keyed by id, so each one keeps its identity and state when a re-sort moves
            // it.
            items(configurations, key = { it.selectorConfigId }) { configuration ->
                OutlinedCard(modifier = Modifier.clickable { onOpenSelector(configuration.selectorConfigId, false) }) {
                    // The supporting line shows updatedAt, the same value the Last change sort
                    // orders by.
                    ListItem(
                        headlineContent = { Text(configuration.name) },
                        supportingContent = { Text("Changed ${formatMonthDayTime(configuration.updatedAt)}") },
                        trailingContent = {
                            Row {
                                IconButton(onClick = { renaming = configuration }) { Icon(Icons.Rounded.Edit, "Rename") }
                                // Export only works once the view model has been given its file
                                // handlers; until then it returns without a message.
                                IconButton(onClick = { viewModel.exportConfiguration(configuration) }) {
                                    Icon(Icons.Rounded.SaveAlt, "Export")
                                }
                                IconButton(onClick = { deleting = configuration }) { Icon(Icons.Rounded.Delete, "Delete") }
                            }
                        },
                    )
                }
            }
        }
    }

    // Confirming passes the typed name to rename and closes the dialog before the save finishes.
    renaming?.let { configuration ->
        NameDialog("Rename configuration", configuration.name, onDismiss = { renaming = null }) {
            viewModel.rename(configuration.selectorConfigId, it)
            renaming = null
        }
    }
    // The confirmation names the configuration. Delete calls the view model and closes the dialog;
    // Cancel or a tap outside only closes it.
    deleting?.let { configuration ->
        AlertDialog(
            onDismissRequest = { deleting = null },
            title = { Text("Delete configuration") },
            text = { Text("Delete \"${configuration.name}\" with its history?") },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.delete(configuration.selectorConfigId)
                    deleting = null
                }) { Text("Delete") }
            },
            dismissButton = { TextButton(onClick = { deleting = null }) { Text("Cancel") } },
        )
    }
}
