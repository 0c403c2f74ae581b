package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.awt.awtEventOrNull
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.input.pointer.pointerInput
import java.awt.Component
import java.awt.Cursor

/** The AWT east-resize cursor shown over the element. */
val resizeCursor: Cursor = Cursor(Cursor.E_RESIZE_CURSOR)

/**
 * Wraps the same AWT cursor so the hover icon and the direct AWT setting always agree.
 */
private val pointerIcon = PointerIcon(resizeCursor)

/**
 * Shows [resizeCursor] while the element is hovered. When [enabled], also sets the AWT component's cursor directly
 * on each pointer event, keeping it while a press that started on the element is held, and resetting it to
 * the default cursor otherwise.
 */
fun withHoverCursor(modifier: Modifier, enabled: Boolean): Modifier {
    // overrideDescendants makes children show this icon too, even ones that set their own.
    val withIcon = modifier.pointerHoverIcon(pointerIcon, overrideDescendants = true)
    // When disabled only the hover icon applies, and the AWT cursor is never set directly, so
    // nothing keeps it during a drag.
    if (!enabled) return withIcon
    // Keyed on Unit, so the handler is not restarted when this is called again with the same
    // modifier.
    return withIcon.pointerInput(Unit) {
        // The AWT component the pointer events come from, remembered across events.
        var component: Component? = null
        // Whether a press that started on this element is currently held.
        var pressed = false
        try {
            awaitPointerEventScope {
                while (true) {
                    // Final pass, so this runs after the other handlers of the event.
                    val event = awaitPointerEvent(PointerEventPass.Final)
                    // AWT supplies a component only on some events, so the last known one is kept
                    // to reset the cursor on events without one.
                    component = event.awtEventOrNull?.component ?: component
                    val px = event.changes.firstOrNull()?.position
                    // Positions are local to this element, so a point counts as inside when it
                    // lies in [0, width) by [0, height); with no changes it counts as outside.
                    val inside = px != null && px.x >= 0 && px.x < size.width && px.y >= 0 && px.y < size.height

                    when (event.type) {
                        PointerEventType.Enter -> component?.cursor = resizeCursor
                        PointerEventType.Press -> { pressed = true; component?.cursor = resizeCursor }
                        PointerEventType.Release -> {
                            pressed = false
                            // A release outside this element resets the cursor.
                            component?.cursor = if (inside) resizeCursor else Cursor.getDefaultCursor()
                        }
                        // Keep the cursor on exit only while a press is held.
                        PointerEventType.Exit -> component?.cursor =
                            if (enabled && pressed) resizeCursor else Cursor.getDefaultCursor()
                        else -> if (inside || (enabled && pressed)) component?.cursor = resizeCursor
                    }
                }
            }
        } finally {
            // Reset so the cursor doesn't outlive this element if it is removed mid-drag.
            component?.cursor = Cursor.getDefaultCursor()
        }
    }
}
