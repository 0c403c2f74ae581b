package com.dradazo.tool.genshin.startup

import com.dradazo.tool.genshin.core.platform.isWindows
import java.io.File

object AppDirectories {
    /**
     * app.lock, app.version and update.swap all live in this one directory.
     */
    private const val DIRECTORY_NAME = "artifact-tool"

    /**
     * The per-user app directory, created when missing: under %LOCALAPPDATA% on Windows, elsewhere
     * under $XDG_DATA_HOME, or ~/.local/share when that is not set.
     */
    fun baseDir(): File {
        // A blank variable counts as unset, which makes the path fall back to one under user.home.
        val root = if (isWindows) {
            System.getenv("LOCALAPPDATA")?.takeIf { it.isNotBlank() }
                ?: File(System.getProperty("user.home"), "AppData/Local").path
        } else {
            System.getenv("XDG_DATA_HOME")?.takeIf { it.isNotBlank() }
                ?: File(System.getProperty("user.home"), ".local/share").path
        }
        // The directory is created on every call if missing, and the File is returned even when
        // creation fails.
        return File(root, DIRECTORY_NAME).also { it.mkdirs() }
    }
}
