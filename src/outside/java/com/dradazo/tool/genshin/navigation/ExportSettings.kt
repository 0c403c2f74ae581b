/*
 * Registers the settings backup export screen as a full-width dialog on SettingsBackupRoute.Export
 * that neither back press nor outside taps can close. On entering composition it gives the view
 * model its file exporter and shows the screen, which closes through onExit.
 */
package com.dradazo.tool.genshin.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import com.dradazo.tool.genshin.d.b.SettingsBackupViewModel
import com.dradazo.tool.genshin.feature.file.FileExporter

fun NavGraphBuilder.exportSettings(
    exportSettingsViewModel: SettingsBackupViewModel,
    fileExporter: FileExporter,
    onExit: () -> Unit,
) {
    dialog<SettingsBackupRoute.Export>(
        dialogProperties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Keyed on Unit, so this runs once each time the dialog enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            exportSettingsViewModel.setFileExporter(fileExporter)
        }
        SettingsExportScreen(exportSettingsViewModel, onExit = onExit)
    }
}
