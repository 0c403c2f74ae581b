/*
 * Connects a SnackbarController to Compose. Screens read it through LocalSnackbarController and
 * post messages with it. rememberSnackbarHostState collects the controller's events into a
 * SnackbarHostState, which PillSnackbarHost draws with SnackbarSlots.pillSnackbar. A controller
 * must be provided before either of these reads it.
 */
package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
fun rememberSnackbarMessage(): (String) -> Unit {
    val controller = LocalSnackbarController.current
    // Keyed on the controller, so the lambda stays the same across recompositions and is rebuilt
    // only when a different controller is provided.
    return remember(controller) { { message: String -> controller.showMessage(message) } }
}

val LocalSnackbarController = staticCompositionLocalOf<SnackbarController> {
    defaultSnackbarController()
}

/**
 * Used as the default value, so reading LocalSnackbarController without a provider throws at once.
 */
private fun defaultSnackbarController(): SnackbarController {
    throw IllegalStateException("SnackbarController is not provided")
}

@Composable
fun rememberSnackbarHostState(controller: SnackbarController): SnackbarHostState {
    val hostState = remember { SnackbarHostState() }
    LaunchedEffect(controller) {
        var currentJob: Job? = null
        controller.events.collect { message ->
            // A newer message replaces the one still being shown.
            currentJob?.cancel()
            currentJob = launch {
                // showSnackbar waits behind any snackbar still on screen, so dismissing that one
                // first lets the new message appear right away.
                hostState.currentSnackbarData?.dismiss()
                hostState.showSnackbar(message)
            }
        }
    }
    return hostState
}

@Composable
fun PillSnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    SnackbarHost(
        hostState = hostState,
        modifier = modifier,
        snackbar = SnackbarSlots.pillSnackbar,
    )
}
