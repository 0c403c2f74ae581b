package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.ui.unit.DpOffset

/**
 * One level in a cascading-submenu stack: [page] is the submenu to render, [offset] its position,
 * [source] the parent item's interaction stream, and [itemHovered] that item's hover state.
 */
internal data class NestedMenuEntry(
    val page: Any?,
    val offset: DpOffset,
    val source: MutableInteractionSource?,
    val itemHovered: State<Boolean>?,
)
