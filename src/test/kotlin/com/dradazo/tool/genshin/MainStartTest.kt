/*
 * Checks startup end to end: each test seeds app.version under the artifact-tool directory,
 * launches AppProcess children, and judges the result by exit codes, stderr text and the files
 * left behind.
 */
package com.dradazo.tool.genshin

import com.dradazo.tool.genshin.build.BuildInfo
import com.dradazo.tool.genshin.startup.StartupExit
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File
import java.util.Properties
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

/**
 * Starts the program in child processes on a temporary app directory. The window needs a display
 * (Xvfb here).
 */
class MainStartTest {
    @TempDir
    lateinit var xdgDataHome: File

    /**
     * Polls every 200 ms for up to 60 seconds and fails with an IllegalStateException naming the
     * file if it never appears.
     */
    private fun waitFor(file: File) {
        val end = System.currentTimeMillis() + 60_000
        while (!file.exists()) {
            check(System.currentTimeMillis() < end) { "$file was not written" }
            Thread.sleep(200)
        }
    }

    @Test
    fun startOpensWindowRefusesSecondStartAndCloseSavesPlacement() {
        val baseDir = File(xdgDataHome, "artifact-tool").also { it.mkdirs() }
        // An unparseable version marker is planted here; the test then expects the program to
        // overwrite it with the current version code.
        File(baseDir, "app.version").writeText("not a number")
        val closeSignal = File(xdgDataHome, "close")
        val first = AppProcess(xdgDataHome, headless = false, "-Dharness.close=$closeSignal")
        try {
            val windowFile = File(baseDir, "data/window.properties")
            waitFor(windowFile)
            assertEquals(BuildInfo.versionCode().toString(), File(baseDir, "app.version").readText())

            val second = AppProcess(xdgDataHome, headless = true)
            assertEquals(StartupExit.CHECK_FAILED_CODE, second.waitForExit())
            assertTrue(second.errorText().contains("already running"))

            // The first process was given this path through harness.close; after the file is
            // created it must exit with 0, and window.properties must then hold placement Floating
            // and width 1200.
            closeSignal.createNewFile()
            assertEquals(0, first.waitForExit())
            val saved = Properties().apply { windowFile.inputStream().use { load(it) } }
            assertEquals("Floating", saved.getProperty("placement"))
            assertEquals("1200", saved.getProperty("width"))
        } finally {
            first.destroy()
        }
    }

    @Test
    fun startOverNewerDataExits() {
        val baseDir = File(xdgDataHome, "artifact-tool").also { it.mkdirs() }
        // A marker one above the current version code must make startup exit with
        // DATA_TOO_NEW_CODE before creating the data directory, while still logging the refusal to
        // log/app.log.
        File(baseDir, "app.version").writeText((BuildInfo.versionCode() + 1).toString())
        val start = AppProcess(xdgDataHome, headless = true)
        assertEquals(StartupExit.DATA_TOO_NEW_CODE, start.waitForExit(), start.errorText())
        assertTrue(start.errorText().contains("newer version"))
        assertFalse(File(baseDir, "data").exists())
        assertTrue(File(baseDir, "log/app.log").readText().contains("is newer than app"))
    }
}
