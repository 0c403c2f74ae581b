/*
 * Registers the artifact export screen as a full-width dialog on ArtifactsRoute.Settings.Export
 * that neither back press nor outside taps can close. On entering composition it gives the view
 * model its file exporter and shows the export screen, which closes through onExit.
 */
package com.dradazo.tool.genshin.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import com.dradazo.tool.genshin.feature.file.FileExporter
import com.dradazo.tool.genshin.l.f.ArtifactExportViewModel

fun NavGraphBuilder.exportArtifacts(
    artifactExportViewModel: ArtifactExportViewModel,
    fileExporter: FileExporter,
    onExit: () -> Unit,
) {
    dialog<ArtifactsRoute.Settings.Export>(
        dialogProperties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Keyed on Unit, so this runs once each time the dialog enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            artifactExportViewModel.setFileExporter(fileExporter)
        }
        ArtifactExportScreen(artifactExportViewModel, onExit = onExit)
    }
}
