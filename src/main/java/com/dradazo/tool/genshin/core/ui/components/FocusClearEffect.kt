/*
 * Either clears keyboard focus or resets the navigation stack, depending on one flag, and never
 * does both.
 */
package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

internal class FocusClearEffect(
    private val clearFocus: Boolean,
    private val focusManager: FocusManager,
    private val controller: NavigationStack,
) {
    suspend fun runWithScope(scope: CoroutineScope) {
        // With clearFocus false, focus is left as it is and the stack reset runs instead.
        if (clearFocus) {
            focusManager.clearFocus()
        } else {
            controller.reset()
        }
    }
}
