/*
 * Passes messages one way: showMessage pushes strings into a shared flow, and the snackbar host
 * collects that flow.
 */
package com.dradazo.tool.genshin.core.ui.components

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SnackbarController {
    /**
     * With no replay, messages sent while nothing collects are lost. DROP_OLDEST keeps only the
     * newest three buffered and lets tryEmit always succeed.
     */
    private val mutableEvents = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 3,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val events: SharedFlow<String> = mutableEvents.asSharedFlow()

    fun showMessage(message: String) {
        mutableEvents.tryEmit(message)
    }
}
