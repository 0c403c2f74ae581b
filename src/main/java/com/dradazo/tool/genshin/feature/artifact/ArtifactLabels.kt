/*
 * Turns artifact data into display text and draws it. setLabel and pieceLabel recase enum names
 * through enumLabel, statLabel maps each stat type to a fixed label, and statText joins that label
 * with the value ArtifactStats formats. ArtifactDetails lays out one artifact from these strings.
 * OptionChoice is a generic dropdown button whose selection stays with the caller: each pick
 * arrives through onSelect, and the caller must pass it back as selected.
 */
package com.dradazo.tool.genshin.feature.artifact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.dradazo.tool.genshin.calculation.ArtifactSet
import com.dradazo.tool.genshin.calculation.ArtifactSlot
import com.dradazo.tool.genshin.core.data.artifact.Artifact
import com.dradazo.tool.genshin.core.data.artifact.ArtifactStat
import com.dradazo.tool.genshin.core.data.artifact.ArtifactStats
import com.dradazo.tool.genshin.core.data.artifact.StatType
import com.dradazo.tool.genshin.core.theme.DashPattern
import com.dradazo.tool.genshin.core.theme.subStatColor

/** "GLADIATORS_FINALE" becomes "Gladiators Finale". */
internal fun setLabel(set: ArtifactSet): String = enumLabel(set.name)

/**
 * Uses the same recasing as setLabel, so a slot name without underscores stays one word with only
 * its first letter upper case.
 */
internal fun pieceLabel(piece: ArtifactSlot): String = enumLabel(piece.name)

/**
 * Splits on every underscore, lowercases each word and title-cases its first character; both calls
 * ignore the system locale, so the result is the same everywhere. Two underscores in a row give an
 * empty word and so a double space.
 */
private fun enumLabel(name: String): String =
    name.split('_').joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.titlecase() } }

/**
 * The when has no else branch, so every StatType value needs a label here before the code
 * compiles; the Rate types carry a % to tell them from the flat values.
 */
internal fun statLabel(type: StatType): String = when (type) {
    StatType.Hp -> "HP"
    StatType.HpRate -> "HP%"
    StatType.Atk -> "ATK"
    StatType.AtkRate -> "ATK%"
    StatType.Def -> "DEF"
    StatType.DefRate -> "DEF%"
    StatType.Cr -> "Crit Rate"
    StatType.Cd -> "Crit DMG"
    StatType.Er -> "Energy Recharge"
    StatType.Em -> "Elemental Mastery"
    StatType.Healing -> "Healing Bonus"
    StatType.PhysicalDmg -> "Physical DMG"
    StatType.AnemoDmg -> "Anemo DMG"
    StatType.GeoDmg -> "Geo DMG"
    StatType.ElectroDmg -> "Electro DMG"
    StatType.DendroDmg -> "Dendro DMG"
    StatType.HydroDmg -> "Hydro DMG"
    StatType.PyroDmg -> "Pyro DMG"
    StatType.CryoDmg -> "Cryo DMG"
}

/**
 * The stat's name field holds its StatType; the number and its unit come from ArtifactStats, after
 * a plus sign.
 */
private fun statText(stat: ArtifactStat): String = "${statLabel(stat.name)} +${ArtifactStats.formatStatWithUnit(stat)}"

/**
 * Set, piece, rarity and level on the first line, the main stat on the second, then the sub-stats
 * in their stat colours and the inactive sub-stats dimmed.
 */
@Composable
internal fun ArtifactDetails(artifact: Artifact, modifier: Modifier = Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(DashPattern.smallSpacing() / 2)) {
        // Rarity becomes that many stars, so 5 shows five and 0 shows none; a negative rarity
        // makes repeat throw.
        Text(
            "${setLabel(artifact.set)} · ${pieceLabel(artifact.piece)} · ${"★".repeat(artifact.rarity)} · +${artifact.level}",
            style = MaterialTheme.typography.titleSmall,
        )
        Text(statText(artifact.mainStat), style = MaterialTheme.typography.bodyLarge)
        // FlowRow wraps the stats onto further lines when the width runs out; inactive stats
        // follow the active ones in the same flow.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(DashPattern.itemSpacing())) {
            artifact.subStats.forEach { stat ->
                Text(statText(stat), color = subStatColor(stat.name), style = MaterialTheme.typography.bodyMedium)
            }
            // Inactive stats get no stat colour: the variant colour at 60 percent alpha plus the
            // (inactive) suffix marks them.
            artifact.inactiveSubStats.forEach { stat ->
                Text(
                    "${statText(stat)} (inactive)",
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

/** A button showing the chosen option (after [label], when not empty) that opens a menu of [options]. */
@Composable
internal fun <T> OptionChoice(
    label: String,
    selected: T,
    options: List<T>,
    text: (T) -> String,
    onSelect: (T) -> Unit,
    modifier: Modifier = Modifier,
) {
    var expanded by remember { mutableStateOf(false) }
    Box {
        // The modifier goes on the button, not the Box, so callers size the button while the menu
        // still anchors to the Box.
        OutlinedButton(onClick = { expanded = true }, modifier = modifier) {
            // With label Set and an option shown as Gladiators Finale, the button reads Set:
            // Gladiators Finale; an empty label leaves only the option text.
            Text(if (label.isEmpty()) text(selected) else "$label: ${text(selected)}")
            Icon(Icons.Rounded.ArrowDropDown, contentDescription = null)
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Each item closes the menu and reports the option; selected is not changed here, so
            // the caller must update it for the button text to follow.
            options.forEach { option ->
                DropdownMenuItem(text = { Text(text(option)) }, onClick = {
                    expanded = false
                    onSelect(option)
                })
            }
        }
    }
}
