package com.dradazo.tool.genshin.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import com.dradazo.tool.genshin.d.b.SelectorSyncViewModel
import com.dradazo.tool.genshin.feature.file.FileExporter
import com.dradazo.tool.genshin.feature.file.FileImporter

/**
 * Registers the selector sync screen as a full-width dialog on SelectorConfigurationsRoute.Sync
 * that neither back press nor outside taps can close. On entering composition it gives the view
 * model both a file exporter and a file importer. The screen receives an onExit that does nothing,
 * so leaving it causes no navigation here.
 */
fun NavGraphBuilder.syncSelectors(
    selectorSyncViewModel: SelectorSyncViewModel,
    fileExporter: FileExporter,
    fileImporter: FileImporter,
) {
    dialog<SelectorConfigurationsRoute.Sync>(
        dialogProperties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Keyed on Unit, so both setters run once each time the dialog enters composition.
        LaunchedEffect(Unit) {
            selectorSyncViewModel.setFileExporter(fileExporter)
            selectorSyncViewModel.setFileImporter(fileImporter)
        }
        SelectorSyncScreen(selectorSyncViewModel, onExit = { })
    }
}
