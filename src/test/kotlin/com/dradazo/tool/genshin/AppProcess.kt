/*
 * Launches StartHarness in a separate JVM that reuses the test's java binary and class path,
 * points XDG_DATA_HOME at the given directory, and keeps stderr in a temp file for errorText while
 * discarding stdout.
 */
package com.dradazo.tool.genshin

import java.io.File
import java.util.concurrent.TimeUnit

/**
 * A start of the program in its own process, with its app directory under xdgDataHome.
 */
class AppProcess(xdgDataHome: File, headless: Boolean, vararg properties: String) {
    val baseDir = File(xdgDataHome, "artifact-tool")
    /**
     * Declared before process because property initializers run in order, and the ProcessBuilder
     * below redirects stderr into this file.
     */
    private val stderr = File.createTempFile("app", ".err")
    private val process: Process = ProcessBuilder(
        listOf(
            File(System.getProperty("java.home"), "bin/java").path,
            "-cp", System.getProperty("java.class.path"),
            "-Djava.awt.headless=$headless",
            "-Dskiko.renderApi=SOFTWARE",
        ) + properties + StartHarness::class.java.name,
    ).apply {
        environment()["XDG_DATA_HOME"] = xdgDataHome.path
        redirectError(stderr)
        redirectOutput(ProcessBuilder.Redirect.DISCARD)
    }.start()

    fun waitForExit(seconds: Long = 60): Int {
        check(process.waitFor(seconds, TimeUnit.SECONDS)) { "the program did not end" }
        return process.exitValue()
    }

    fun errorText(): String = stderr.readText()

    fun destroy() = process.destroyForcibly()
}
