package com.dradazo.tool.genshin

import com.dradazo.tool.genshin.app.AppBootstrap
import com.dradazo.tool.genshin.core.data.db.AppDatabase
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.context.GlobalContext

/**
 * Stops what AppBootstrap started and closes the database. It runs on the UI thread while the
 * window closes, so it is bounded in time.
 */
internal suspend fun stopServices() {
    // After 5,000 ms the block is cancelled, and any step not yet reached, such as the database
    // close, is skipped.
    withTimeoutOrNull(5_000) {
        AppBootstrap.stop()
        GlobalContext.getOrNull()?.getOrNull<AppDatabase>()?.close()
    }
}
