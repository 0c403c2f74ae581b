/*
 * Builds the item composables for one level of a nested dropdown menu and forwards ColumnScope
 * calls to the column it wraps. Each scope knows its own depth, so a forward item opens its page
 * at depth + 1 in the shared NavigationStack and a back item pops that stack. The offset,
 * interaction source and hover state collected per item are stored in the stack entry it pushes.
 */
package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

internal class NestedDropdownMenuScope(
    private val stack: NavigationStack,
    private val columnScope: ColumnScope,
    private val depth: Int
) : ColumnScope by columnScope {

    @Composable
    fun ForwardItem(
        text: String,
        page: Any?,
        modifier: Modifier = Modifier,
        leadingIcon: (@Composable (() -> Unit))? = null
    ) {
        // Starts at zero and is rewritten on every layout pass; a push before the first pass
        // stores a zero offset.
        var offset by remember { mutableStateOf(DpOffset.Zero) }
        val density = LocalDensity.current

        val interactionSource = remember { MutableInteractionSource() }
        val isHovered = interactionSource.collectIsHoveredAsState()

        // A click opens the page and then flips index with adjustIndex, so a second click on the
        // same item sets index back to depth while navigateTo leaves the stack unchanged; hovering
        // opens the page but never touches index.
        DropdownMenuItem(
            text = { Text(text) },
            onClick = {
                stack.navigateTo(depth + 1, page, offset, interactionSource, isHovered)
                stack.adjustIndex(depth + 1)
            },
            // Remember the item's vertical position so the sub menu opens next to it
            modifier = modifier.onGloballyPositioned { coordinates ->
                offset = DpOffset(0.dp, with(density) { coordinates.positionInParent().y.toDp() })
            },
            leadingIcon = leadingIcon,
            trailingIcon = NestedDropdownMenuIcons.arrowRight,
            interactionSource = interactionSource
        )

        // Hovering an item opens its sub menu
        LaunchedEffect(isHovered.value) {
            // navigateTo returns early when this page is already on top at depth + 1, so repeated
            // hover changes do not rebuild the stack.
            if (isHovered.value) {
                stack.navigateTo(depth + 1, page, offset, interactionSource, isHovered)
            }
        }
    }

    @Composable
    fun BackItem(
        text: String,
        modifier: Modifier = Modifier,
        leadingIcon: (@Composable (() -> Unit))? = null
    ) {
        // On the root page pop returns false and the stack stays as it is.
        DropdownMenuItem(
            text = { Text(text) },
            onClick = { stack.pop() },
            modifier = modifier,
            leadingIcon = leadingIcon,
            trailingIcon = NestedDropdownMenuIcons.arrowDown
        )
        HorizontalDivider()
    }
}
