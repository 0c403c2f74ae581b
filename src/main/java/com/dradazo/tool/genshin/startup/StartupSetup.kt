package com.dradazo.tool.genshin.startup

import com.dradazo.tool.genshin.lib.logging.LogLevel
import com.dradazo.tool.genshin.lib.logging.LogManager

object StartupSetup {
    /**
     * Logs the version that starts and sends uncaught exceptions of every thread to the log.
     */
    fun install(config: StartupConfig) {
        // The message goes through the logger current at call time, so it reaches app.log only if
        // LogManager.init ran first.
        LogManager.logger().log(LogLevel.Info, "Startup", "Starting version ${config.versionName} (${config.versionCode})")
        // The handler replaces any earlier default handler. It only logs, and threads with their
        // own handler never reach it.
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            LogManager.logger().log(LogLevel.Error, "Startup", "Uncaught exception in ${thread.name}", throwable)
        }
    }
}
