package com.dradazo.tool.genshin.lib.logging

import java.io.File

/**
 * Until init is called, the logger writes to standard error.
 */
object LogManager {
    /**
     * The field is volatile so that threads logging after init see the file logger without taking
     * a lock.
     */
    @Volatile
    private var logger = Logger(null)

    /**
     * Creates the directory and sends every later entry to app.log inside it.
     */
    fun init(logDirectory: String) {
        // mkdirs also returns quietly when the directory already exists, so calling init again
        // reuses the same directory.
        val directory = File(logDirectory).also { it.mkdirs() }
        logger = Logger(File(directory, "app.log"))
    }

    fun logger(): Logger = logger
}
