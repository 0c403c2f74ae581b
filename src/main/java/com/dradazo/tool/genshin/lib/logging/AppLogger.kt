package com.dradazo.tool.genshin.lib.logging

/**
 * The logger of LogManager, for code that reads it as a property.
 */
object AppLogger {
    /**
     * This is a getter rather than a stored value, so it returns the logger installed by a later
     * LogManager.init.
     */
    val logger: Logger get() = LogManager.logger()
}
