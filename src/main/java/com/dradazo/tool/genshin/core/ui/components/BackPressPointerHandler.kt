package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.isBackPressed
import java.awt.event.MouseEvent

/**
 * Consumes back-button pointer presses on the main pass and invokes [onBackPress] when none of the
 * event's changes has been consumed yet.
 *
 * @param onBackPress Callback executed when a back-button press is received.
 */
internal fun BackPressPointerHandler(onBackPress: () -> Unit): PointerInputEventHandler = PointerInputEventHandler {
    awaitPointerEventScope {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // On X11 the back side button (X button 8) arrives as AWT button 6, which Compose does
            // not report as the back button.
            val isBackPress = event.buttons.isBackPressed || (event.nativeEvent as? MouseEvent)?.button == 6
            if (event.type == PointerEventType.Press && isBackPress) {
                // Skip presses another handler already consumed, so an earlier handler's back
                // action wins and one press never triggers two actions.
                if (event.changes.none { it.isConsumed }) {
                    // Consume every change before the callback so handlers that run later in this
                    // pass see the press as taken.
                    event.changes.forEach { it.consume() }
                    onBackPress()
                }
            }
        }
    }
}
