package com.dradazo.tool.genshin.startup

import java.io.File

/**
 * The version of the build that last wrote the app directory, kept in app.version.
 */
object VersionFile {
    /**
     * The file is resolved against the baseDir the caller passes in.
     */
    private const val FILE_NAME = "app.version"

    /**
     * Null when the file is missing or does not hold a number.
     */
    fun read(baseDir: File): Int? =
        File(baseDir, FILE_NAME).takeIf { it.isFile }?.readText()?.trim()?.toIntOrNull()

    /**
     * The version is written as bare decimal digits with no newline. read trims whitespace, so a
     * trailing newline added by hand still parses.
     */
    fun write(baseDir: File, version: Int) {
        File(baseDir, FILE_NAME).writeText(version.toString())
    }
}
