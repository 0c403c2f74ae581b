package com.dradazo.tool.genshin.feature.file

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.awt.FileDialog
import java.io.File

/**
 * Asks which file to import; null when the user cancels.
 */
fun interface FileImporter {
    suspend fun chooseOpenFile(): File?
}

/**
 * The importer of the main window: an open dialog over it.
 */
@Composable
fun rememberFileImporter(): FileImporter = remember {
    // No name is suggested; the dialog opens in LOAD mode to pick an existing file.
    FileImporter { FileDialogs.choose(FileDialog.LOAD, null) }
}
