package com.dradazo.tool.genshin.feature.selector

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradazo.tool.genshin.core.data.io.ExportFormat
import com.dradazo.tool.genshin.core.data.selector.SelectorRepository
import com.dradazo.tool.genshin.feature.file.FileExporter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Launches an action in viewModelScope; a failure is posted to messages instead of ending the
 * scope.
 */
internal fun ViewModel.launchReporting(
    messages: SendChannel<String>,
    block: suspend CoroutineScope.() -> Unit,
): Job = viewModelScope.launch {
    // Rethrowing cancellation keeps viewModelScope cancellation working instead of showing it as a
    // message.
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // An exception without a message falls back to its toString.
        messages.send(e.message ?: e.toString())
    }
}

/**
 * Writes the export text of a configuration to the file the user picks; returns the message to
 * show, or null when the dialog was cancelled.
 */
internal suspend fun exportConfiguration(
    repository: SelectorRepository,
    fileExporter: FileExporter,
    configId: Long,
    name: String,
): String? {
    // A cancelled dialog returns before the export text is read, so nothing is fetched or written.
    val file = fileExporter.chooseSaveFile(ExportFormat.OptimizerConfig.buildFileName(name)) ?: return null
    val text = repository.getExportText(configId)
    // The write runs on the IO dispatcher; writeText replaces any existing content of the file.
    withContext(Dispatchers.IO) { file.writeText(text) }
    return "Exported to ${file.path}"
}

/**
 * A dialog asking for a name, its field focused with the whole text selected; confirming a blank
 * name is not offered.
 */
@Composable
internal fun NameDialog(
    title: String,
    initialName: String,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    // The whole name starts selected, so typing replaces it; unkeyed remember ignores later
    // changes to initialName.
    var value by remember { mutableStateOf(TextFieldValue(initialName, TextRange(0, initialName.length))) }
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            OutlinedTextField(
                value = value,
                onValueChange = { value = it },
                modifier = Modifier.focusRequester(focusRequester),
                singleLine = true,
                label = { Text("Name") },
            )
        },
        confirmButton = {
            TextButton(onClick = { onConfirm(value.text) }, enabled = value.text.isNotBlank()) { Text("Save") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}
