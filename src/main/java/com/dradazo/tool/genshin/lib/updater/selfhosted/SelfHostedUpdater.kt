package com.dradazo.tool.genshin.lib.updater.selfhosted

import com.dradazo.tool.genshin.startup.AppDirectories
import java.io.File

/**
 * Only the presence of update.swap is checked; its contents are not read. baseDir creates the app
 * directory if it is missing.
 */
object SelfHostedUpdater {
    /**
     * True while the marker file update.swap, kept by an update that is replacing the program
     * files, lies in the app directory.
     */
    fun isSwappingFiles(): Boolean = File(AppDirectories.baseDir(), "update.swap").exists()
}
