package com.dradazo.tool.genshin.feature.file

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.awt.FileDialog
import java.io.File

/**
 * Asks where to save an exported file; null when the user cancels.
 */
fun interface FileExporter {
    /**
     * The suggested name fills the dialog's file field; the user can change it.
     */
    suspend fun chooseSaveFile(suggestedName: String): File?
}

/**
 * The exporter of the main window: a save dialog over it.
 */
@Composable
fun rememberFileExporter(): FileExporter = remember {
    // Remembered without keys, so one exporter lasts for the whole composition.
    FileExporter { suggestedName -> FileDialogs.choose(FileDialog.SAVE, suggestedName) }
}
