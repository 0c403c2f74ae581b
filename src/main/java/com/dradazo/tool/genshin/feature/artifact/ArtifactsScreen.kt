/*
 * Shows one artifact group and hands every change to ArtifactsViewModel. The name, the artifacts
 * and the other groups arrive as state flows. Renames, saves, copies, deletes and exports go back
 * as view model calls, and their messages return through a channel into a snackbar. The screen
 * keeps only UI state: rename mode, the artifact in the edit dialog and which menus are open. With
 * a focus id, the list scrolls to that artifact once and borders its row.
 */
package com.dradazo.tool.genshin.feature.artifact

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.FileUpload
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import com.dradazo.tool.genshin.core.data.artifact.Artifact
import com.dradazo.tool.genshin.core.data.artifact.ArtifactGroup
import com.dradazo.tool.genshin.core.data.artifact.StoredArtifact
import com.dradazo.tool.genshin.core.experimental.ExperimentalFeatureSection
import com.dradazo.tool.genshin.core.experimental.ExperimentalFeatureSource
import com.dradazo.tool.genshin.core.theme.DashPattern
import com.dradazo.tool.genshin.core.ui.components.DashedAddButton
import com.dradazo.tool.genshin.core.ui.components.SectionCard
import com.dradazo.tool.genshin.core.ui.components.rememberSnackbarMessage

/**
 * The artifacts of one group, with its name in the top bar (in rename mode when the view model was
 * opened with renameOnOpen). With [focusArtifactId] the list scrolls to that artifact and marks it;
 * [focusArtifact], its evaluated form from a selector result, is shown under it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ArtifactsScreen(
    viewModel: ArtifactsViewModel,
    onBack: () -> Unit,
    focusArtifactId: Long?,
    focusArtifact: Artifact?,
    scanner: ExperimentalFeatureSource?,
    onScan: () -> Unit,
    recognizer: ExperimentalFeatureSection?,
    onRecognize: () -> Unit,
) {
    // These flows start eagerly with empty values, so the first frames can show an empty title and
    // list until the repository emits.
    val name by viewModel.groupName.collectAsState()
    val artifacts by viewModel.artifacts.collectAsState()
    val otherGroups by viewModel.otherGroups.collectAsState()
    // renameOnOpen only seeds the first value; rememberSaveable keeps whatever the user did
    // afterwards.
    var renaming by rememberSaveable { mutableStateOf(viewModel.renameOnOpen) }
    // Null means no dialog; otherwise the artifact being edited, with a null id for a new one so
    // that save adds rather than replaces.
    var editing by remember { mutableStateOf<Pair<Long?, Artifact>?>(null) }
    var exportMenu by remember { mutableStateOf(false) }
    val showMessage = rememberSnackbarMessage()
    // Keyed on the view model, so collection lasts as long as the screen; messages sent while
    // nothing collects wait in the channel's buffer.
    LaunchedEffect(viewModel) { viewModel.messages.collect(showMessage) }

    val listState = rememberLazyListState()
    // Set after the first successful scroll, so later changes to the list, such as a save or a
    // delete, do not pull the view back to the focused artifact.
    var scrolled by rememberSaveable { mutableStateOf(false) }
    // Reruns on every new list, because the first emission is empty and the focused artifact
    // appears only once the repository loads; with no focus id the search finds nothing and
    // nothing scrolls.
    LaunchedEffect(artifacts) {
        val index = artifacts.indexOfFirst { it.artifactId == focusArtifactId }
        // Scrolls only once the artifact is found; one at list index 3, for example, lands on lazy
        // item 4.
        if (!scrolled && index >= 0) {
            // The add button is the first item of the list.
            listState.scrollToItem(index + 1)
            scrolled = true
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    if (renaming) {
                        // Both outcomes leave rename mode; null means cancelled and renames
                        // nothing, while a blank name still goes to the view model, which answers
                        // with a message.
                        GroupNameField(name, onDone = { newName ->
                            renaming = false
                            newName?.let { viewModel.rename(it) }
                        })
                    } else {
                        Text(name)
                    }
                },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "Back") }
                },
                actions = {
                    if (scanner != null) TextButton(onClick = onScan) { Text("Scan") }
                    if (recognizer != null) TextButton(onClick = onRecognize) { Text("Recognize") }
                    if (!renaming) {
                        // Hidden during renaming because the field brings its own check and cross
                        // buttons.
                        IconButton(onClick = { renaming = true }) { Icon(Icons.Rounded.Edit, contentDescription = "Rename") }
                    }
                    Box {
                        IconButton(onClick = { exportMenu = true }) { Icon(Icons.Rounded.FileUpload, contentDescription = "Export") }
                        DropdownMenu(expanded = exportMenu, onDismissRequest = { exportMenu = false }) {
                            // The menu closes first, then the chosen ExportFormat goes to the view
                            // model, which does nothing until a file exporter is set.
                            ExportMenuItems { exportMenu = false; viewModel.export(it) }
                        }
                    }
                },
            )
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            state = listState,
            contentPadding = PaddingValues(DashPattern.contentPadding()),
            verticalArrangement = Arrangement.spacedBy(DashPattern.itemSpacing()),
        ) {
            // A new artifact paired with a null id, so the dialog's save adds it to the group.
            item { DashedAddButton("Add artifact", onClick = { editing = null to newArtifact() }) }
            // Keyed by artifact id so each row's remembered menu state follows its artifact when
            // the list changes; LazyColumn requires these keys to be unique.
            items(artifacts, key = { it.artifactId }) { stored ->
                val marked = stored.artifactId == focusArtifactId
                Column(verticalArrangement = Arrangement.spacedBy(DashPattern.smallSpacing())) {
                    // Edit opens the dialog on this artifact and its id; copy and delete pass
                    // straight to the view model.
                    ArtifactRow(
                        stored = stored,
                        marked = marked,
                        otherGroups = otherGroups,
                        onEdit = { editing = stored.artifactId to stored.artifact },
                        onCopy = { viewModel.copy(stored, it) },
                        onDelete = { viewModel.delete(stored.artifactId) },
                    )
                    // The evaluated card appears only under the marked row, and only when the
                    // caller passed the evaluated artifact.
                    if (marked && focusArtifact != null) {
                        SectionCard(title = "Evaluated") { ArtifactDetails(focusArtifact) }
                    }
                }
            }
        }
    }

    // onSave clears editing before launching the save, so the dialog closes at once while the
    // write finishes in the background; dismissing discards the edits.
    editing?.let { (artifactId, artifact) ->
        ArtifactEditDialog(
            title = if (artifactId == null) "Add artifact" else "Edit artifact",
            initial = artifact,
            onSave = { edited ->
                editing = null
                viewModel.save(artifactId, edited)
            },
            onDismiss = { editing = null },
        )
    }
}

/** The group name being edited; Enter or the check keeps it, Escape or the cross gives null. */
@Composable
private fun GroupNameField(initial: String, onDone: (String?) -> Unit) {
    // Keyed on initial, so when the stored name changes, for example when it loads after the field
    // opened, the new name replaces the field's text.
    var text by remember(initial) { mutableStateOf(initial) }
    val focusRequester = remember { FocusRequester() }
    // Requests focus once, when the field enters the composition, so typing can start right away.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    Row(verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            singleLine = true,
            modifier = Modifier
                .focusRequester(focusRequester)
                .onPreviewKeyEvent { event ->
                    when {
                        // Only key-down events act, so one press of Enter or Escape finishes once;
                        // returning true keeps the key from the text field, and any other key
                        // returns false and reaches it.
                        event.type != KeyEventType.KeyDown -> false
                        // Enter keeps the text as typed, even when blank.
                        event.key == Key.Enter -> true.also { onDone(text) }
                        event.key == Key.Escape -> true.also { onDone(null) }
                        else -> false
                    }
                },
        )
        IconButton(onClick = { onDone(text) }) { Icon(Icons.Rounded.Check, contentDescription = "Save name") }
        IconButton(onClick = { onDone(null) }) { Icon(Icons.Rounded.Close, contentDescription = "Cancel rename") }
    }
}

/**
 * One artifact as a clickable card that opens the editor, bordered when marked, with a menu to
 * edit it, copy it to another group or delete it.
 */
@Composable
private fun ArtifactRow(
    stored: StoredArtifact,
    marked: Boolean,
    otherGroups: List<ArtifactGroup>,
    onEdit: () -> Unit,
    onCopy: (ArtifactGroup) -> Unit,
    onDelete: () -> Unit,
) {
    var menu by remember { mutableStateOf(false) }
    // The menu shows the other groups instead of the actions once "Copy to" is chosen.
    var copyMenu by remember { mutableStateOf(false) }
    Card(
        onClick = onEdit,
        modifier = Modifier.fillMaxWidth(),
        border = if (marked) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
    ) {
        // weight(1f) lets the details take the spare width, so the menu button keeps its size at
        // the right edge.
        Row(Modifier.padding(DashPattern.contentPadding()), verticalAlignment = Alignment.Top) {
            ArtifactDetails(stored.artifact, Modifier.weight(1f))
            Box {
                // Opening the menu always resets it to the action list, even if it was last closed
                // while showing groups.
                IconButton(onClick = { menu = true; copyMenu = false }) { Icon(Icons.Rounded.MoreVert, contentDescription = "More") }
                DropdownMenu(expanded = menu, onDismissRequest = { menu = false }) {
                    if (copyMenu) {
                        // Picking a group closes the menu and copies; the groups come in the name
                        // order the view model gave them.
                        otherGroups.forEach { group ->
                            DropdownMenuItem(text = { Text(group.name) }, onClick = { menu = false; onCopy(group) })
                        }
                    } else {
                        DropdownMenuItem(text = { Text("Edit") }, onClick = { menu = false; onEdit() })
                        // Disabled when no other group exists; clicking it leaves the menu open
                        // and swaps its content to the group list.
                        DropdownMenuItem(
                            text = { Text("Copy to…") },
                            enabled = otherGroups.isNotEmpty(),
                            onClick = { copyMenu = true },
                        )
                        // Deletes at once, with no confirmation step.
                        DropdownMenuItem(text = { Text("Delete") }, onClick = { menu = false; onDelete() })
                    }
                }
            }
        }
    }
}
