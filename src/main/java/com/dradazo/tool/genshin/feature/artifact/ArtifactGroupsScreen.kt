/*
 * Renders the artifact groups as a list, with a top bar for back, optional Scan and Recognize,
 * import and sorting. Each group gets a card with open, rename and export actions. Lists and sort
 * state come from the view model's flows, collected as Compose state. User actions call back into
 * the view model, and its messages are shown in a snackbar. Renaming is driven by a local nullable
 * group: setting it shows the name dialog and clearing it hides the dialog.
 */
package com.dradazo.tool.genshin.feature.artifact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.automirrored.rounded.Sort
import androidx.compose.material.icons.rounded.FileOpen
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dradazo.tool.genshin.core.data.artifact.ArtifactGroup
import com.dradazo.tool.genshin.core.data.io.ExportFormat
import com.dradazo.tool.genshin.core.data.prefs.ArtifactSortField
import com.dradazo.tool.genshin.core.experimental.ExperimentalFeatureSection
import com.dradazo.tool.genshin.core.experimental.ExperimentalFeatureSource
import com.dradazo.tool.genshin.core.theme.DashPattern
import com.dradazo.tool.genshin.core.ui.components.DashedAddButton
import com.dradazo.tool.genshin.core.ui.components.SortMenuItem
import com.dradazo.tool.genshin.core.ui.components.rememberSnackbarMessage
import com.dradazo.tool.genshin.core.util.formatMonthDayTime
import com.dradazo.tool.genshin.feature.selector.NameDialog

/**
 * The artifact groups, sorted as saved in the settings. A new group opens with its name in rename
 * mode. Scan and Recognize show only when their optional parts are bound.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ArtifactGroupsScreen(
    viewModel: ArtifactGroupsViewModel,
    onBack: () -> Unit,
    onOpenGroup: (groupId: Long, renameOnOpen: Boolean) -> Unit,
    scanner: ExperimentalFeatureSource?,
    onScan: () -> Unit,
    recognizer: ExperimentalFeatureSection?,
    onRecognize: () -> Unit,
) {
    // Collected as Compose state, so repository updates and sort changes redraw the list.
    val groups by viewModel.groups.collectAsState()
    val sortField by viewModel.sortField.collectAsState()
    val ascending by viewModel.sortAscending.collectAsState()
    // The group being renamed. Null means no rename dialog is shown.
    var renaming by remember { mutableStateOf<ArtifactGroup?>(null) }
    val showMessage = rememberSnackbarMessage()
    // Keyed on the view model, so the collection starts once and restarts only if a different view
    // model is passed.
    LaunchedEffect(viewModel) { viewModel.messages.collect(showMessage) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Artifact groups") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "Back") }
                },
                actions = {
                    if (scanner != null) TextButton(onClick = onScan) { Text("Scan") }
                    if (recognizer != null) TextButton(onClick = onRecognize) { Text("Recognize") }
                    IconButton(onClick = { viewModel.import() }) { Icon(Icons.Rounded.FileOpen, contentDescription = "Import") }
                    SortMenu(listOf(ArtifactSortField.Time to "Last change", ArtifactSortField.Name to "Name"), sortField, ascending) {
                        // A pick writes both field and direction to the settings through the view
                        // model. The list is re-sorted when those flows emit.
                        field, direction -> viewModel.setSort(field, direction)
                    }
                },
            )
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(DashPattern.contentPadding()),
            verticalArrangement = Arrangement.spacedBy(DashPattern.itemSpacing()),
        ) {
            item {
                // The callback runs once the group has been stored. It opens the group with
                // renameOnOpen set to true, so the default name can be changed at once.
                DashedAddButton("New group", onClick = { viewModel.create { id -> onOpenGroup(id, true) } })
            }
            // Rows are keyed by groupId, so each one keeps its own remembered menu state when the
            // order changes.
            items(groups, key = { it.groupId }) { group ->
                GroupRow(
                    group = group,
                    onOpen = { onOpenGroup(group.groupId, false) },
                    onRename = { renaming = group },
                    onExport = { format -> viewModel.export(group.groupId, format) },
                )
            }
        }
    }

    // renaming is cleared before the rename is requested, so the dialog closes even if the name is
    // refused. A blank name then comes back as a snackbar message.
    renaming?.let { group ->
        NameDialog("Rename group", group.name, onDismiss = { renaming = null }) { name ->
            renaming = null
            viewModel.rename(group.groupId, name)
        }
    }
}

/** The sort button and its menu of [options]; choosing the [selected] one again turns the direction around. */
@Composable
internal fun <T> SortMenu(options: List<Pair<T, String>>, selected: T, ascending: Boolean, onSort: (T, Boolean) -> Unit) {
    // Whether the dropdown is open.
    var expanded by remember { mutableStateOf(false) }
    Box {
        IconButton(onClick = { expanded = true }) { Icon(Icons.AutoMirrored.Rounded.Sort, contentDescription = "Sort") }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // One direction label is shared by all items and describes the current order.
            val direction = if (ascending) "Ascending" else "Descending"
            options.forEach { (option, label) ->
                SortMenuItem(label, option == selected, ascending, direction) {
                    // Reselecting the current field flips the direction, while a different field
                    // keeps it. With Time ascending, choosing Time gives Time descending and
                    // choosing Name gives Name ascending.
                    onSort(option, if (option == selected) !ascending else ascending)
                }
            }
        }
    }
}

/**
 * One card per group: tapping the card opens the group, and the overflow menu offers rename and
 * the export formats.
 */
@Composable
private fun GroupRow(
    group: ArtifactGroup,
    onOpen: () -> Unit,
    onRename: () -> Unit,
    onExport: (ExportFormat) -> Unit,
) {
    // Whether this row's overflow menu is open.
    var menu by remember { mutableStateOf(false) }
    Card(onClick = onOpen, modifier = Modifier.fillMaxWidth()) {
        Row(Modifier.padding(DashPattern.contentPadding()), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(group.name, style = MaterialTheme.typography.titleMedium)
                // Shows the artifact count and the last change time as formatted by
                // formatMonthDayTime.
                Text(
                    "${group.artifactCount} artifacts · changed ${formatMonthDayTime(group.updatedAt)}",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            Box {
                IconButton(onClick = { menu = true }) { Icon(Icons.Rounded.MoreVert, contentDescription = "More") }
                DropdownMenu(expanded = menu, onDismissRequest = { menu = false }) {
                    // Each item closes the menu before running its action.
                    DropdownMenuItem(text = { Text("Rename") }, onClick = { menu = false; onRename() })
                    ExportMenuItems { menu = false; onExport(it) }
                }
            }
        }
    }
}

/** The two artifact export formats as menu items. */
@Composable
internal fun ExportMenuItems(onExport: (ExportFormat) -> Unit) {
    // GOOD JSON maps to GoodJson and TOML maps to SelectorToml, and the chosen ExportFormat is
    // passed to onExport.
    DropdownMenuItem(text = { Text("Export as GOOD JSON") }, onClick = { onExport(ExportFormat.GoodJson) })
    DropdownMenuItem(text = { Text("Export as TOML") }, onClick = { onExport(ExportFormat.SelectorToml) })
}
