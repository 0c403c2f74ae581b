/*
 * Shows a modal dialog that edits an artifact's set, piece, rarity, level, main stat and
 * sub-stats, and hands the built Artifact to onSave. The fields live in remembered Compose state
 * seeded from the initial artifact. Sub-stats are kept as text rows, so a partly typed number can
 * be shown and flagged. The choices limit each other: the piece limits the main stat, the rarity
 * limits the level, and the main stat plus the other rows limit each row's stat. Save is enabled
 * only while every row parses to a positive number and no row repeats the main stat.
 */
package com.dradazo.tool.genshin.feature.artifact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dradazo.tool.genshin.calculation.ArtifactSlot
import com.dradazo.tool.genshin.core.data.artifact.Artifact
import com.dradazo.tool.genshin.core.data.artifact.ArtifactStat
import com.dradazo.tool.genshin.core.data.artifact.ArtifactStats
import com.dradazo.tool.genshin.core.data.artifact.StatType
import com.dradazo.tool.genshin.core.theme.DashPattern
import com.dradazo.tool.genshin.core.theme.Dimens

/** A sub-stat being edited: its value as typed, in percent for percentage stats. */
private data class SubStatInput(val type: StatType, val text: String, val inactive: Boolean) {
    /**
     * Parses the typed text, and zero, negative or unparseable text gives null. Percentage stats
     * are divided by 100, so typing 5.8 yields 0.058 for a percentage stat, while a flat stat
     * keeps 5.8.
     */
    val value: Double? get() = text.toDoubleOrNull()?.takeIf { it > 0 }?.let { if (type.percentage) it / 100 else it }
}

/**
 * Seeds a row from a stored stat, using the stat's formatted text as the starting input.
 */
private fun SubStatInput(stat: ArtifactStat, inactive: Boolean) =
    SubStatInput(stat.name, ArtifactStats.formatStat(stat), inactive)

/**
 * Caps the sub-stat rows at four, counting active and inactive rows together.
 */
private const val MAX_SUB_STATS = 4

/** A new artifact to start the add dialog from. */
internal fun newArtifact(): Artifact {
    // Starts from the first flower main-stat option and the first valid set, at five stars and
    // level 0. The main value is looked up for that rarity and level.
    val main = ArtifactStats.getMainStatOptions(ArtifactSlot.FLOWER).first()
    return Artifact(
        set = ArtifactStats.getValidSets().first(),
        piece = ArtifactSlot.FLOWER,
        rarity = 5,
        level = 0,
        mainStat = ArtifactStat(main, ArtifactStats.getStatValue(main, 5, 0)),
        subStats = emptyList(),
        inactiveSubStats = emptyList(),
    )
}

/**
 * Edits [initial]: set, piece, rarity, level, main stat (its value follows rarity and level) and up
 * to four sub-stats, each either active or inactive. The options come from [ArtifactStats].
 */
@Composable
internal fun ArtifactEditDialog(
    title: String,
    initial: Artifact,
    onSave: (Artifact) -> Unit,
    onDismiss: () -> Unit,
) {
    // These are remembered without keys, so they are read from initial only on first composition.
    // A different initial passed later is ignored while the dialog stays composed.
    var set by remember { mutableStateOf(initial.set) }
    var piece by remember { mutableStateOf(initial.piece) }
    var rarity by remember { mutableStateOf(initial.rarity) }
    var level by remember { mutableStateOf(initial.level) }
    var mainStat by remember { mutableStateOf(initial.mainStat.name) }
    // Active sub-stats come first, then inactive ones, and each row keeps its own inactive flag.
    val subStats = remember {
        mutableStateListOf<SubStatInput>().apply {
            addAll(initial.subStats.map { SubStatInput(it, inactive = false) })
            addAll(initial.inactiveSubStats.map { SubStatInput(it, inactive = true) })
        }
    }
    // Five-star artifacts go up to +20, others up to +16.
    val maxLevel = if (rarity == 5) 20 else 16
    // An empty sub-stat list counts as valid. A single row that is blank, non-positive or equal to
    // the main stat disables Save.
    val valid = subStats.all { it.value != null && it.type != mainStat }

    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column(
                Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(DashPattern.smallSpacing()),
            ) {
                OptionChoice("Set", set, ArtifactStats.getValidSets(), ::setLabel, { set = it })
                FlowRow(horizontalArrangement = Arrangement.spacedBy(DashPattern.smallSpacing())) {
                    OptionChoice("Piece", piece, ArtifactSlot.entries, ::pieceLabel, {
                        piece = it
                        // Keeps the main stat if the new piece allows it, and otherwise falls back
                        // to that piece's first option. If a sub-stat row equals the new main
                        // stat, the form becomes invalid until that row is changed.
                        val options = ArtifactStats.getMainStatOptions(it)
                        if (mainStat !in options) mainStat = options.first()
                    })
                    OptionChoice("Rarity", rarity, listOf(5, 4), { "$it★" }, {
                        rarity = it
                        // Clamps the level to the new cap, so +20 becomes +16 when switching to
                        // 4★.
                        level = level.coerceAtMost(if (it == 5) 20 else 16)
                    })
                    // Options run from 0 to the cap inclusive, which is 21 entries at five stars.
                    OptionChoice("Level", level, (0..maxLevel).toList(), { "+$it" }, { level = it })
                }
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(DashPattern.itemSpacing())) {
                    OptionChoice("Main stat", mainStat, ArtifactStats.getMainStatOptions(piece), ::statLabel, { mainStat = it })
                    // The value shown is recomputed from the current rarity and level on each
                    // composition and is never stored.
                    Text("+" + ArtifactStats.formatStatWithUnit(ArtifactStat(mainStat, ArtifactStats.getStatValue(mainStat, rarity, level))))
                }
                subStats.forEachIndexed { index, input ->
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(DashPattern.smallSpacing())) {
                        // Offers the sub-stats that are neither the main stat nor taken by another row.
                        val taken = subStats.filterIndexed { i, _ -> i != index }.map { it.type } + mainStat
                        // The row's own stat stays in its options, because only the other rows'
                        // stats are excluded.
                        OptionChoice("", input.type, ArtifactStats.subStatOptions - taken.toSet(), ::statLabel, {
                            // Replacing the list element, rather than changing input, is what
                            // notifies the state list and triggers a recomposition.
                            subStats[index] = input.copy(type = it)
                        }, Modifier.width(200.dp))
                        OutlinedTextField(
                            value = input.text,
                            onValueChange = { subStats[index] = input.copy(text = it) },
                            modifier = Modifier.width(Dimens.subStatValueWidth),
                            singleLine = true,
                            isError = input.value == null,
                            suffix = { if (input.type.percentage) Text("%") },
                        )
                        // Rows marked inactive are saved into inactiveSubStats instead of
                        // subStats.
                        Checkbox(checked = input.inactive, onCheckedChange = { subStats[index] = input.copy(inactive = it) })
                        Text("Inactive")
                        // Removing a row frees its stat for the other rows' options and for the
                        // add button.
                        IconButton(onClick = { subStats.removeAt(index) }) {
                            Icon(Icons.Rounded.Close, contentDescription = "Remove sub-stat")
                        }
                    }
                }
                // The stats still free: those not used by any row and not the main stat.
                val free = ArtifactStats.subStatOptions - subStats.map { it.type }.toSet() - mainStat
                // The add button shows only while there are fewer than four rows and a free stat
                // is left.
                if (subStats.size < MAX_SUB_STATS && free.isNotEmpty()) {
                    // The new row starts with empty text, so Save stays disabled until a positive
                    // value is typed.
                    TextButton(onClick = { subStats.add(SubStatInput(free.first(), "", inactive = false)) }) {
                        Text("Add sub-stat")
                    }
                }
            }
        },
        confirmButton = {
            TextButton(enabled = valid, onClick = {
                onSave(
                    Artifact(
                        set = set,
                        piece = piece,
                        rarity = rarity,
                        level = level,
                        mainStat = ArtifactStat(mainStat, ArtifactStats.getStatValue(mainStat, rarity, level)),
                        subStats = subStats.filter { !it.inactive }.map { ArtifactStat(it.type, it.value!!) },
                        inactiveSubStats = subStats.filter { it.inactive }.map { ArtifactStat(it.type, it.value!!) },
                    ),
                )
            }) { Text("Save") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}
