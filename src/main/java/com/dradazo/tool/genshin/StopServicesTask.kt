package com.dradazo.tool.genshin

import com.dradazo.tool.genshin.app.AppBootstrap
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Stops what AppBootstrap started. It runs on the UI thread while the window closes, so it is
 * bounded in time.
 */
internal suspend fun StopServicesTask() {
    withTimeoutOrNull(5_000) {
        AppBootstrap.stop()
    }
}
