/*
 * Keeps the chain of open nested-menu pages as Compose state, starting from one root entry with
 * zero offset and no hover data. navigateTo trims the chain to a depth and pushes a page, pop
 * drops the top page and reset restores the root alone. index is a separate depth value that those
 * calls clamp to the chain and adjustIndex flips.
 */
package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.DpOffset

internal class NavigationStack(
    private val rootPage: Any?
) {
    var pages by mutableStateOf(
        listOf(NestedMenuEntry(rootPage, DpOffset.Zero, null, null))
    )
        private set

    var index by mutableStateOf(0)
        private set

    fun pop(): Boolean {
        // The root entry is never removed; false means nothing was popped.
        if (pages.size == 1) return false

        pages = pages.dropLast(1)
        index = index.coerceAtMost(pages.lastIndex)

        return true
    }

    fun reset() {
        pages = listOf(NestedMenuEntry(rootPage, DpOffset.Zero, null, null))
        index = 0
    }

    /** Trims the stack to [depth] entries and pushes [page] unless it is already on top. */
    fun navigateTo(
        depth: Int,
        page: Any?,
        offset: DpOffset,
        interactionSource: MutableInteractionSource?,
        isHovered: State<Boolean>?
    ) {
        if (
            pages.size == depth + 1 &&
            pages.last().page == page
        ) {
            return
        }

        while (pages.size > depth) {
            pages = pages.dropLast(1)
        }
        // Example: pages [root, A, B] with depth 1 and page C trims to [root], caps index at 0,
        // then pushes C.
        index = index.coerceAtMost(depth - 1)

        if (pages.last().page != page) {
            pages = pages + NestedMenuEntry(page, offset, interactionSource, isHovered)
        }
    }

    fun adjustIndex(depth: Int) {
        // With depth 2, an index of 2 becomes 1 and any other index becomes 2.
        index = if (index == depth) depth - 1 else depth
    }
}
