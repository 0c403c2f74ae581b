package com.dradazo.tool.genshin.lib.logging

import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Appends one line per entry to the file, followed by the stack trace when there is one. Without a
 * file the entries go to standard error.
 */
class Logger(private val file: File?) {
    fun log(level: LogLevel, tag: String, message: String, throwable: Throwable? = null) {
        val text = buildString {
            // The time stamp is local time to the millisecond, with no zone, in the TIME_FORMAT
            // pattern.
            append(LocalDateTime.now().format(TIME_FORMAT)).append(' ')
            append(level.name.uppercase()).append(' ').append(tag).append(": ").append(message).append('\n')
            if (throwable != null) {
                // printStackTrace includes the cause chain, and its text follows right after the
                // message line.
                append(StringWriter().also { throwable.printStackTrace(PrintWriter(it)) })
            }
        }
        // Locking on this logger keeps two threads' entries from interleaving within one write.
        // The whole text is built before the lock is taken, so the lock is held only for the
        // write.
        synchronized(this) {
            // appendText opens and closes the file for every entry, so nothing stays buffered if
            // the process ends.
            if (file == null) System.err.print(text) else file.appendText(text)
        }
    }

    private companion object {
        val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")
    }
}
