package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/**
 * Requests focus for the provided [focusRequester] when [requestFocus] is `true`.
 *
 * @receiver CoroutineScope of the side effect running this request.
 * @param requestFocus Whether focus should be requested for the current rendered state.
 * @param focusRequester Focus requester to activate when [requestFocus] is `true`.
 */
internal suspend fun CoroutineScope.requestFocusIf(
    requestFocus: Boolean,
    focusRequester: FocusRequester
) {
    // When requestFocus is false nothing happens, so focus held elsewhere is left alone rather
    // than cleared.
    if (requestFocus) {
        focusRequester.requestFocus()
    }
}
