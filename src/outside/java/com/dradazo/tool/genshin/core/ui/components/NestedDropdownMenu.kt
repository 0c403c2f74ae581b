/*
 * Draws a cascading dropdown menu in which each page of a NavigationStack is its own popup layer.
 * Each layer is composed inside the popup of the layer before it. NestedDropdownMenu places layer
 * 0 below the anchor and every deeper layer beside its parent through a custom position provider.
 * Layers are popped when hover leaves them, when a popup asks to dismiss, or when the menu closes.
 * A zero-size Spacer measures the anchor and onSizeChanged measures the root menu; together they
 * align the root horizontally and hide it until both are known. AppDropdownMenu runs the same menu
 * with a fixed root page.
 */
package com.dradazo.tool.genshin.core.ui.components

import androidx.collection.IntList
import androidx.collection.intListOf
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuPopup
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorPosition
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuPositionScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

@Composable
internal fun rememberNestedDropdownMenuState(rootPage: Any?): NavigationStack {
    // The stack is rebuilt only when rootPage changes, so a new root drops any pages pushed on the
    // old stack.
    return remember(rootPage) { NavigationStack(rootPage) }
}

@Composable
internal fun NestedDropdownMenu(
    expanded: Boolean,
    state: NavigationStack,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    offset: DpOffset = DpOffset.Zero,
    content: @Composable NestedDropdownMenuScope.(page: Any?) -> Unit
) {
    val density = LocalDensity.current
    val focusManager = LocalFocusManager.current
    val layoutDirection = LocalLayoutDirection.current
    val windowInfo = LocalWindowInfo.current
    val anchorWidth = remember { mutableStateOf<Int?>(null) }
    val menuWidth = remember { mutableStateOf<Int?>(null) }
    // This map is held for the menu as a whole, not per layer, so a page that is popped and shown
    // again gets back its earlier scroll position.
    val scrollStates = remember { mutableMapOf<Any?, ScrollState>() }
    val lastWindowSize = remember { mutableStateOf(windowInfo.containerSize) }

    // The effect also reruns when expanded changes. It dismisses only when the size differs from
    // the last one recorded, so a resize that happens while the menu is closed is just recorded
    // and does not close the next opening.
    LaunchedEffect(windowInfo.containerSize, expanded) {
        if (expanded && lastWindowSize.value != windowInfo.containerSize) {
            onDismissRequest()
        }
        lastWindowSize.value = windowInfo.containerSize
    }

    // The spacer has zero size, so it measures nothing itself; it only gives access to its
    // parent's coordinates, whose width becomes the anchor width.
    Spacer(
        modifier = Modifier
            .size(0.dp)
            .onGloballyPositioned {
                trackAnchorWidth(anchorWidth, it)
            }
    )

    LaunchedEffect(expanded) {
        if (expanded) {
            focusManager.clearFocus()
        } else {
            // Pops until pop reports false, so the next opening starts with the root page on top.
            while (state.pop()) Unit
        }
    }

    // A null hover flag does not count as false, so only a last page whose hover state is known
    // and false is popped.
    val shouldPop = state.pages.size > 1 &&
            state.index < state.pages.lastIndex &&
            state.pages.last().itemHovered?.value == false
    // Keying on pages.size makes the effect run again after each pop, so extra layers are removed
    // one at a time until the condition fails.
    LaunchedEffect(shouldPop, state.pages.size) {
        if (shouldPop) {
            state.pop()
        }
    }

    @Composable
    fun Layer(index: Int) {
        val entry = state.pages[index]
        val isRootLayer = index == 0
        val isTopLayer = index == state.pages.lastIndex
        val position = remember(entry) {
            if (isRootLayer) {
                MenuAnchorPosition.Below
            } else {
                MenuAnchorPosition.Custom(
                    ::calculateMenuPosition,
                    ::calculateAnchorTopPosition
                )
            }
        }
        val offset = if (isRootLayer) {
            val menuWidthPx = menuWidth.value ?: 0
            val anchorWidthPx = anchorWidth.value ?: 0
            // The offset is measured from the start-aligned position. For example, with End
            // alignment, menu 200 px and anchor 120 px in Ltr: 120 − 200 − 0 = −80. In Rtl it is 0
            // − (−80) = 80, negated back to −80.
            val rawOffsetPx = horizontalAlignment.align(
                size = menuWidthPx,
                space = anchorWidthPx,
                layoutDirection = layoutDirection
            ) - Alignment.Start.align(
                size = menuWidthPx,
                space = anchorWidthPx,
                layoutDirection = layoutDirection
            )
            val zeroOffsetPx = if (layoutDirection == LayoutDirection.Ltr) {
                rawOffsetPx
            } else {
                -rawOffsetPx
            }
            DpOffset(
                with(density) { zeroOffsetPx.toDp() } + offset.x,
                offset.y
            )
        } else {
                // Nested layers ignore the caller's offset and keep only the entry's vertical
                // offset; their x comes from calculateMenuPosition.
                DpOffset(0.dp, entry.offset.y)
        }

        DropdownMenuPopup(
            expanded = expanded,
            onDismissRequest = { dismissIfNotNested(state, onDismissRequest) },
            positionProvider = MenuDefaults.rememberDropdownMenuPopupPositionProvider(position, offset),
            properties = PopupProperties(focusable = isRootLayer)
        ) {
            Surface(
                modifier = modifier.then(
                    if (isRootLayer) {
                        // Stay invisible until both the anchor and the menu have been measured.
                        Modifier.graphicsLayer {
                            val shouldShow = anchorWidth.value != null && menuWidth.value != null
                            alpha = if (shouldShow) 1f else 0f
                        }
                    } else {
                        Modifier
                    }
                ),
                shape = MaterialTheme.shapes.large,
                color = MaterialTheme.colorScheme.surfaceContainer,
                tonalElevation = MenuDefaults.TonalElevation,
                shadowElevation = MenuDefaults.ShadowElevation
            ) {
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    // Keyed by page, so each page gets exactly one ScrollState, created the first
                    // time that page is shown.
                    val scrollState = remember(entry.page) {
                        scrollStates.getOrPut(entry.page) { ScrollState(0) }
                    }
                    Column(
                        modifier = Modifier
                            .width(IntrinsicSize.Max)
                            .onSizeChanged {
                                // Only the root's width feeds menuWidth; nested layers' sizes are
                                // not recorded.
                                if (isRootLayer) {
                                    menuWidth.value = it.width
                                }
                            }
                            .then(
                                entry.source?.let { Modifier.hoverable(it) } ?: Modifier
                            )
                            .verticalScroll(scrollState)
                            .padding(
                                horizontal = 0.dp,
                                vertical = 8.dp
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The depth passed to the scope is this layer's index in the stack.
                        val scope = remember(state, this, index) {
                            NestedDropdownMenuScope(
                                stack = state,
                                columnScope = this,
                                depth = index,
                            )
                        }
                        scope.content(entry.page)
                    }
                    if (!isTopLayer) {
                        Layer(index + 1)
                    }
                }
            }
        }
    }

    Layer(0)
}

@Composable
internal fun AppDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    offset: DpOffset = DpOffset.Zero,
    content: @Composable NestedDropdownMenuScope.() -> Unit
) {
    // Unit is a fixed root key, so the stack survives recomposition; content is called without the
    // page argument.
    val stack = rememberNestedDropdownMenuState(Unit)
    NestedDropdownMenu(
        expanded = expanded,
        state = stack,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        horizontalAlignment = horizontalAlignment,
        offset = offset
    ) {
        content()
    }
}

private fun trackAnchorWidth(
    anchorWidth: MutableState<Int?>,
    coordinates: LayoutCoordinates
) {
    // Falls back to 0 when there is no parent, which still counts as measured and lets the root
    // become visible.
    anchorWidth.value = coordinates.parentLayoutCoordinates?.size?.width ?: 0
}

// Horizontal candidates: right of the anchor, left of the anchor, then against a window edge.
private fun calculateMenuPosition(
    positionScope: MenuPositionScope
): IntList {
    val rightOfAnchorX = positionScope.anchorBounds.right
    val leftOfAnchorX = positionScope.anchorBounds.left - positionScope.menuSize.width

    // Example: anchor 100..300, menu 250, window 1000 gives candidates 300, −150, and 0, because
    // the centre 200 is in the left half of the window.
    val windowEdgeX = if (positionScope.anchorBounds.center.x < positionScope.windowSize.width / 2) {
        0
    } else {
        positionScope.windowSize.width - positionScope.menuSize.width
    }

    return intListOf(rightOfAnchorX, leftOfAnchorX, windowEdgeX)
}

private fun calculateAnchorTopPosition(
    positionScope: MenuPositionScope
): IntList {
    // A single vertical candidate aligns the nested menu's top with its anchor's top; any extra
    // vertical shift comes from entry.offset.y.
    return intListOf(positionScope.anchorBounds.top)
}

private fun dismissIfNotNested(
    stack: NavigationStack,
    onDismissRequest: () -> Unit
) {
    // pop returns false when no layer was removed, and only in that case is the whole menu
    // dismissed.
    if (!stack.pop()) {
        onDismissRequest()
    }
}
