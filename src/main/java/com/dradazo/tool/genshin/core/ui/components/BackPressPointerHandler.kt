package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.isBackPressed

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
            if (event.type == PointerEventType.Press && event.buttons.isBackPressed) {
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
