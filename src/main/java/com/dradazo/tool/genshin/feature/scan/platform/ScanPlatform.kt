package com.dradazo.tool.genshin.feature.scan.platform

import com.dradazo.tool.genshin.lib.logging.LogLevel
import com.dradazo.tool.genshin.lib.logging.LogManager

/**
 * Entry of the child process started with --worker-type=artifact-scan.
 */
object ScanPlatform {
    /**
     * The artifact-scan worker is not part of this build: it logs so and returns.
     */
    fun runWorker(args: Array<String>) {
        // The warning carries the worker's arguments joined with spaces, so a call can be traced
        // in the log.
        LogManager.logger().log(
            LogLevel.Warn,
            "ScanPlatform",
            "The artifact-scan worker is not part of this build (${args.joinToString(" ")})",
        )
    }
}
