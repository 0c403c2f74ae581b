/*
 * Draws two sections of the selector screen from SelectorViewModel state: the history of past
 * results and the artifacts of the currently selected result. Tapping a history row loads it into
 * selectedHistory, which ResultSection then renders; tapping the same row again clears it. Pin,
 * rename, baseline and delete actions all call the view model. HistorySection owns the rename
 * dialog, and the row menu only raises it through a callback. Scores and deltas are formatted with
 * Locale.ROOT, so the decimal separator is always a dot.
 */
package com.dradazo.tool.genshin.feature.selector

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PushPin
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material.icons.rounded.PushPin
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dradazo.tool.genshin.core.data.artifact.Artifact
import com.dradazo.tool.genshin.core.theme.DashPattern
import com.dradazo.tool.genshin.core.theme.deltaColor
import com.dradazo.tool.genshin.core.ui.components.SectionCard
import com.dradazo.tool.genshin.core.util.formatMonthDayTime
import com.dradazo.tool.genshin.feature.artifact.ArtifactDetails
import java.util.Locale

@Composable
internal fun HistorySection(viewModel: SelectorViewModel) {
    // The view model has already worked out each row's baseline flag and delta from the summaries
    // and the baseline id.
    val rows by viewModel.history.collectAsState()
    val selected by viewModel.selectedHistory.collectAsState()
    var renaming by remember { mutableStateOf<SelectorHistoryRow?>(null) }
    SectionCard(title = "History") {
        // With no rows, only this text is shown and the loop below draws nothing.
        if (rows.isEmpty()) Text("No results yet", color = MaterialTheme.colorScheme.onSurfaceVariant)
        rows.forEach { row ->
            val id = row.summary.historyId
            // Selection is matched by id, so a row stays highlighted while the loaded history has
            // the same id.
            val isSelected = selected?.historyId == id
            // A tap on the selected row passes null to deselect it; a tap on any other row loads
            // that row by id.
            Surface(
                modifier = Modifier.fillMaxWidth().clickable { viewModel.selectHistory(if (isSelected) null else id) },
                shape = MaterialTheme.shapes.small,
                color = if (isSelected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface,
            ) {
                Row(
                    modifier = Modifier.padding(start = DashPattern.smallSpacing()),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(DashPattern.itemSpacing()),
                ) {
                    Text(formatMonthDayTime(row.summary.createdAt), style = MaterialTheme.typography.bodyMedium)
                    Text(formatScore(row.summary.score), style = MaterialTheme.typography.titleSmall)
                    // The delta appears only when a baseline with a non-zero score exists. The
                    // baseline row shows its label instead, colored by its own delta of zero. With
                    // a baseline score of 80, a row scoring 92 shows +15.0%.
                    row.deltaPercent?.let {
                        Text(if (row.isBaseline) "Baseline" else formatDelta(it), color = deltaColor(it), style = MaterialTheme.typography.bodyMedium)
                    }
                    // This text takes the remaining width, which pushes the pin and menu buttons
                    // to the end. A missing name shows as blank.
                    Text(row.summary.name.orEmpty(), modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                    // Each tap flips the pin, and the icon, label and tint below all follow the
                    // stored pinned flag.
                    IconButton(onClick = { viewModel.setPinned(id, !row.summary.pinned) }) {
                        Icon(
                            if (row.summary.pinned) Icons.Rounded.PushPin else Icons.Outlined.PushPin,
                            if (row.summary.pinned) "Unpin" else "Pin",
                            tint = if (row.summary.pinned) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                    // The menu only reports a rename request; the dialog state stays in this
                    // section.
                    HistoryMenu(row, viewModel, onRename = { renaming = row })
                }
            }
        }
    }
    // Confirming renames the row by id and closes the dialog without waiting for the save.
    renaming?.let { row ->
        NameDialog("Rename result", row.summary.name.orEmpty(), onDismiss = { renaming = null }) {
            viewModel.renameHistory(row.summary.historyId, it)
            renaming = null
        }
    }
}

@Composable
private fun HistoryMenu(row: SelectorHistoryRow, viewModel: SelectorViewModel, onRename: () -> Unit) {
    // Each row's menu keeps its own open flag.
    var open by remember { mutableStateOf(false) }
    Box {
        IconButton(onClick = { open = true }) { Icon(Icons.Rounded.MoreVert, "More") }
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            // Every item closes the menu first and then acts.
            DropdownMenuItem(text = { Text("Rename") }, onClick = { open = false; onRename() })
            // On the baseline row this item clears the baseline by passing null. On any other row
            // it makes that row the new baseline, replacing the old one.
            DropdownMenuItem(
                text = { Text(if (row.isBaseline) "Clear baseline" else "Set as baseline") },
                onClick = {
                    open = false
                    viewModel.setBaseline(if (row.isBaseline) null else row.summary.historyId)
                },
            )
            // Delete runs at once, with no confirmation dialog.
            DropdownMenuItem(text = { Text("Delete") }, onClick = { open = false; viewModel.deleteHistory(row.summary.historyId) })
        }
    }
}

/**
 * The artifacts of the selected result; one with a stored source opens in its group.
 */
@Composable
internal fun ResultSection(
    viewModel: SelectorViewModel,
    onOpenArtifact: (groupId: Long, artifactId: Long, artifact: Artifact?) -> Unit,
) {
    val history by viewModel.selectedHistory.collectAsState()
    // When nothing is selected, or the selected history has no result, the whole section is left
    // out.
    val result = history?.result ?: return
    // The heading shows the result's own score, converted to Double for formatScore.
    SectionCard(title = "Result ${formatScore(result.score.toDouble())}") {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(DashPattern.smallSpacing()),
            verticalArrangement = Arrangement.spacedBy(DashPattern.smallSpacing()),
        ) {
            result.artifacts.forEach { calculated ->
                val source = calculated.source
                OutlinedCard(
                    modifier = if (source == null) Modifier else Modifier.clickable {
                        // The callback receives the source group and artifact ids together with
                        // the evaluated artifact.
                        onOpenArtifact(source.groupId, source.artifactId, calculated.evaluated)
                    },
                ) {
                    ArtifactDetails(calculated.evaluated, Modifier.padding(DashPattern.itemSpacing()))
                }
            }
        }
    }
}

/**
 * Formats to one decimal place with a dot, so 87.26 becomes 87.3.
 */
private fun formatScore(score: Double): String = String.format(Locale.ROOT, "%.1f", score)

/**
 * The plus flag always prints a sign and %% prints a percent sign, so 15.0 becomes +15.0% and
 * -3.24 becomes -3.2%.
 */
private fun formatDelta(percent: Float): String = String.format(Locale.ROOT, "%+.1f%%", percent)
