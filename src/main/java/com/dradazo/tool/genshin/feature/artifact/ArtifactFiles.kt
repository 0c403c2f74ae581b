package com.dradazo.tool.genshin.feature.artifact

import com.dradazo.tool.genshin.core.data.artifact.ArtifactRepository
import com.dradazo.tool.genshin.core.data.io.ExportFormat
import com.dradazo.tool.genshin.core.data.io.artifact.ArtifactExporter
import com.dradazo.tool.genshin.feature.file.FileExporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Asks where to save the artifacts of group [groupId] in [format] and writes them there. Returns
 * the message for the snackbar, or null when the group is gone or the dialog was cancelled.
 */
internal suspend fun exportGroup(
    fileExporter: FileExporter,
    repository: ArtifactRepository,
    groupId: Long,
    format: ExportFormat,
): String? {
    // A deleted group returns null before any dialog opens.
    val groupName = repository.observeAll().first().firstOrNull { it.groupId == groupId }?.name ?: return null
    val artifacts = repository.observeById(groupId).first().map { it.artifact }
    val file = fileExporter.chooseSaveFile(format.buildFileName(groupName)) ?: return null
    // Encoding and write failures become the snackbar text instead of propagating.
    return runCatching {
        val bytes = ArtifactExporter.exportBytes(format, artifacts)
        // Only the write moves to the IO dispatcher. Encoding runs on the caller's context.
        withContext(Dispatchers.IO) { file.writeBytes(bytes) }
    }.fold(
        onSuccess = { "Exported to ${file.name}" },
        onFailure = { "Export failed: ${it.message}" },
    )
}

/** Blank group names are refused by the repository; this is the message shown then. */
internal const val BLANK_NAME_MESSAGE = "A group name cannot be blank"
