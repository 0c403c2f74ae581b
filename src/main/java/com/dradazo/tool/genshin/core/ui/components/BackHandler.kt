/*
 * Adds back handling to a modifier: when enabled, it takes focus so key events can reach it, and
 * attaches pointer and key handlers built from onBack; when disabled, it returns the modifier
 * unchanged.
 */
package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.foundation.focusable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput

@Composable
fun Modifier.onBack(enabled: Boolean = true, onBack: () -> Unit): Modifier =
    if (!enabled) {
        this
    } else {
        val focusRequester = remember { FocusRequester() }

        // Key events only arrive while focused, so grab focus once enabled.
        LaunchedEffect(enabled) {
            if (enabled) {
                focusRequester.requestFocus()
            }
        }

        // focusRequester is placed before focusable so that the focus request targets this node,
        // and onBack is a pointerInput key, so passing a new lambda restarts the pointer handler.
        this
            .focusRequester(focusRequester)
            .focusable()
            .pointerInput(enabled, onBack, BackPressPointerHandler(onBack))
            .onKeyEvent(EscapeKeyHandler(onBack))
    }
