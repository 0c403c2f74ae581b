package com.dradazo.tool.genshin.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dradazo.tool.genshin.core.ui.components.rememberSnackbarMessage
import java.awt.Desktop
import java.awt.Toolkit
import java.awt.datatransfer.StringSelection
import java.net.URI

/**
 * Opens an address in the desktop's browser; where the platform has none, the address is shown in
 * the snackbar instead.
 */
@Composable
fun rememberOpenUrl(): (String) -> Unit {
    val showMessage = rememberSnackbarMessage()
    return remember(showMessage) {
        { url ->
            val opened = runCatching {
                // getDesktop throws where the platform has no desktop support, and runCatching
                // turns that into false.
                val desktop = Desktop.getDesktop().takeIf { Desktop.isDesktopSupported() }
                // browse returns Unit, so a non-null result means browse was reached and did not
                // throw.
                desktop?.takeIf { it.isSupported(Desktop.Action.BROWSE) }?.browse(URI(url)) != null
            }.getOrDefault(false)
            if (!opened) showMessage(url)
        }
    }
}

/**
 * The lambda is rebuilt only when openUrl or page changes, so callers get a stable instance.
 */
@Composable
fun rememberOpenStorePage(page: StorePage): () -> Unit {
    val openUrl = rememberOpenUrl()
    return remember(openUrl, page) { { openUrl(AppLinks.storePageUrl(page)) } }
}

/**
 * Shares a text by putting it on the clipboard.
 */
@Composable
fun rememberShareText(): (String) -> Unit {
    val showMessage = rememberSnackbarMessage()
    return remember(showMessage) {
        { text ->
            runCatching { Toolkit.getDefaultToolkit().systemClipboard.setContents(StringSelection(text), null) }
                .onSuccess { showMessage("Copied to the clipboard") }
                .onFailure { showMessage(text) }
        }
    }
}
