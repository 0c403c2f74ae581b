package com.dradazo.tool.genshin.feature.artifact

import com.dradazo.tool.genshin.core.data.artifact.Artifact
import com.dradazo.tool.genshin.core.data.io.ExportFormat
import com.dradazo.tool.genshin.core.data.io.artifact.ArtifactExporter
import com.dradazo.tool.genshin.feature.file.FileExporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks where to save [artifacts] of the group [groupName] in [format] and writes them there.
 * Returns the message for the snackbar, or null when the dialog was cancelled.
 */
internal suspend fun exportArtifacts(
    fileExporter: FileExporter,
    format: ExportFormat,
    groupName: String,
    artifacts: List<Artifact>,
): String? {
    val file = fileExporter.chooseSaveFile(format.buildFileName(groupName)) ?: return null
    return runCatching {
        val bytes = ArtifactExporter.exportBytes(format, artifacts)
        withContext(Dispatchers.IO) { file.writeBytes(bytes) }
    }.fold(
        onSuccess = { "Exported to ${file.name}" },
        onFailure = { "Export failed: ${it.message}" },
    )
}

/** Blank group names are refused by the repository; this is the message shown then. */
internal const val BLANK_NAME_MESSAGE = "A group name cannot be blank"
