package com.dradazo.tool.genshin.feature.file

import com.dradazo.tool.genshin.WindowObserver
import com.dradazo.tool.genshin.core.window.WindowRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.swing.Swing
import kotlinx.coroutines.withContext
import java.awt.FileDialog
import java.awt.Frame
import java.io.File

internal object FileDialogs {
    /**
     * Shows an AWT file dialog over the main window, found through the window registry, starting
     * in the home directory, and returns the chosen file.
     */
    suspend fun choose(mode: Int, fileName: String?): File? = withContext(Dispatchers.Swing) {
        // The owner is the window of the last registered WindowObserver, or null when there is
        // none or it is not a Frame.
        val owner = WindowRegistry.observers().filterIsInstance<WindowObserver>().lastOrNull()?.window as? Frame
        val dialog = FileDialog(owner, if (mode == FileDialog.SAVE) "Export" else "Import", mode)
        dialog.directory = System.getProperty("user.home")
        dialog.file = fileName
        // An AWT FileDialog is modal, so this blocks on the Swing thread until the dialog closes.
        dialog.isVisible = true
        // The file is null when the dialog is cancelled.
        dialog.file?.let { File(dialog.directory, it) }
    }
}
