package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * Handles Escape key events by invoking [onEscape] for each key-down event.
 *
 * @param onEscape Callback executed when the user presses Escape.
 */
internal class EscapeKeyHandler(
    private val onEscape: () -> Unit
) : (KeyEvent) -> Boolean {

    /**
     * Lets an instance be passed directly wherever a (KeyEvent) -> Boolean key handler is
     * expected.
     */
    override operator fun invoke(event: KeyEvent): Boolean = onKeyEvent(event)

    /**
     * Invokes [onEscape] for key-down Escape events while consuming all Escape events.
     *
     * @param event Key event dispatched by Compose.
     * @return `true` when the event has been handled.
     */
    fun onKeyEvent(event: KeyEvent): Boolean {
        if (event.key == Key.Escape) {
            if (event.type == KeyEventType.KeyDown) {
                onEscape()
            }
            // Key-up Escape is also reported handled, so the release never reaches parent handlers
            // that did not see the matching key-down.
            return true
        } else {
            return false
        }
    }
}
