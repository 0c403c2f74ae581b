/*
 * Measures an overlay dialog's single Compose root either at the spec's fixed size or wrapped to
 * its content, then mirrors the resulting dp size and layout direction into the OverlayNode.
 * Measurement runs in Compose, but resizing happens later on the AWT event thread, so the two
 * share the owner's minWidth, minHeight, layoutDirection, ready, shown and dialog fields.
 */
package com.dradazo.tool.genshin.core.overlay

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import javax.swing.SwingUtilities
import kotlin.math.ceil

internal class WrapContentMeasurePolicy(
    private val owner: OverlayNode,
    private val density: Float
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        check(measurables.size == 1) {
            "WrapContentContainer requires a single root child, got ${measurables.size}"
        }
        // A size of -1 means the dialog wraps its content in that direction
        val requestedWidth = owner.spec.width.takeIf { it != -1 }
        val requestedHeight = owner.spec.height.takeIf { it != -1 }
        // Fixed sizes are dp, forced to at least 1 and rounded to pixels; for example 200 at
        // density 2 gives 400, used as both min and max so the child gets exactly that width.
        val widthPx = requestedWidth?.coerceAtLeast(1)?.dp?.roundToPx()
        val heightPx = requestedHeight?.coerceAtLeast(1)?.dp?.roundToPx()
        val placeable = measurables.first().measure(
            Constraints(
                minWidth = if (requestedWidth == null) 0 else widthPx ?: 0,
                maxWidth = if (requestedWidth == null) {
                    // A wrapped direction is capped by maxWidthDp when set and is otherwise
                    // unbounded.
                    owner.spec.maxWidthDp?.dp?.roundToPx() ?: Int.MAX_VALUE
                } else {
                    widthPx ?: 0
                },
                minHeight = if (requestedHeight == null) 0 else heightPx ?: 0,
                maxHeight = if (requestedHeight == null) {
                    owner.spec.maxHeightDp?.dp?.roundToPx() ?: Int.MAX_VALUE
                } else {
                    heightPx ?: 0
                }
            )
        )
        val contentWidth = if (requestedWidth != null) {
            requestedWidth.coerceAtLeast(1)
        } else {
            // Pixels convert back to dp rounding up so the dialog is never smaller than its
            // content; 301 px at density 2 is 150.5, giving 151.
            ceil(placeable.width / density).toInt().coerceAtLeast(1)
        }
        val contentHeight = if (requestedHeight != null) {
            requestedHeight.coerceAtLeast(1)
        } else {
            ceil(placeable.height / density).toInt().coerceAtLeast(1)
        }
        val direction = layoutDirection
        // Work is posted only when size or direction changed, or on the first pass before the node
        // is ready or shown, so steady re-measures post nothing.
        if (contentWidth != owner.minWidth ||
            contentHeight != owner.minHeight ||
            direction != owner.layoutDirection ||
            (!owner.shown && !owner.ready)
        ) {
            owner.minWidth = contentWidth
            owner.minHeight = contentHeight
            owner.layoutDirection = direction
            owner.ready = true
            // Resize the dialog on the AWT thread; it is marked shown once the new bounds have been applied
            SwingUtilities.invokeLater {
                val dialog = owner.dialog ?: return@invokeLater
                val boundsChanged = owner.updateBounds(
                    dialog,
                    owner.computeBounds(owner.spec, owner.minWidth, owner.minHeight, owner.layoutDirection)
                )
                if (boundsChanged) {
                    dialog.validate()
                }
                if (!owner.shown) {
                    if (boundsChanged) {
                        // When bounds just changed, shown is set one event-queue turn later so the
                        // new bounds are processed first, and only if the owner still holds this
                        // same dialog.
                        SwingUtilities.invokeLater {
                            if (owner.dialog === dialog) owner.shown = true
                        }
                    } else {
                        owner.shown = true
                    }
                }
            }
        }
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
