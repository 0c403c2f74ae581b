/*
 * Builds one dropdown sort option. It shows a direction arrow only while it is selected. The arrow
 * is a single forward icon rotated to point up for ascending and down for descending. The sign of
 * the rotation is flipped in right-to-left layouts.
 */
package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

@Composable
fun SortMenuItem(
    label: String,
    selected: Boolean,
    ascending: Boolean,
    directionDescription: String,
    onClick: () -> Unit,
) {
    DropdownMenuItem(
        text = { SortMenuItemLabel(label = label) },
        onClick = onClick,
        trailingIcon = if (selected) {
            { SortMenuItemIcon(directionDescription = directionDescription, ascending = ascending) }
        } else {
            null
        },
    )
}

@Composable
private fun SortMenuItemLabel(
    label: String,
) {
    Text(text = label)
}

@Composable
private fun SortMenuItemIcon(
    directionDescription: String,
    ascending: Boolean,
) {
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val layoutFactor = if (isRtl) -1f else 1f
    // The auto-mirrored arrow already points left in RTL, so the angle is negated to keep the same
    // meaning. For ascending, LTR gives -90°, which turns right into up, and RTL gives +90°, which
    // turns left into up.
    val rotation = if (ascending) -90f * layoutFactor else 90f * layoutFactor
    Icon(
        imageVector = Icons.AutoMirrored.Rounded.ArrowForward,
        contentDescription = directionDescription,
        modifier = Modifier
            .size(18.dp)
            .rotate(rotation),
    )
}
