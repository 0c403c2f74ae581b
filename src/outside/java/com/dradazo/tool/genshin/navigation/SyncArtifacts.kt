/*
 * Registers the artifact sync screen as a full-width dialog on ArtifactsRoute.Settings.Sync that
 * neither back press nor outside taps can close. On entering composition it gives the view model
 * both a file exporter and a file importer. The screen receives an onExit that does nothing, so
 * leaving it causes no navigation here.
 */
package com.dradazo.tool.genshin.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import com.dradazo.tool.genshin.feature.file.FileExporter
import com.dradazo.tool.genshin.feature.file.FileImporter
import com.dradazo.tool.genshin.l.f.ArtifactSyncViewModel

fun NavGraphBuilder.syncArtifacts(
    artifactSyncViewModel: ArtifactSyncViewModel,
    fileExporter: FileExporter,
    fileImporter: FileImporter,
) {
    dialog<ArtifactsRoute.Settings.Sync>(
        dialogProperties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Keyed on Unit, so both setters run once each time the dialog enters composition.
        LaunchedEffect(Unit) {
            artifactSyncViewModel.setFileExporter(fileExporter)
            artifactSyncViewModel.setFileImporter(fileImporter)
        }
        ArtifactSyncScreen(artifactSyncViewModel, onExit = { })
    }
}
