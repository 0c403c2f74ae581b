/*
 * Connects a dialog's window events to its OverlayNode: on open it updates the owner's window
 * handle, then applies the spec's styles; on deactivation, when dismissOnFocusLost is set, it
 * queues the callback with the owner's name via invokeLater.
 */
package com.dradazo.tool.genshin.core.overlay

import androidx.compose.ui.awt.ComposeDialog
import java.awt.event.WindowAdapter
import java.awt.event.WindowEvent
import javax.swing.SwingUtilities

internal class DialogWindowAdapter(
    private val owner: OverlayNode,
    private val dialog: ComposeDialog,
    private val callback: (String) -> Unit
) : WindowAdapter() {
    override fun windowOpened(e: WindowEvent) {
        owner.updateWindowHandle(dialog)
        owner.applyWindowStyles(dialog, owner.spec)
    }

    override fun windowDeactivated(e: WindowEvent) {
        if (owner.spec.dismissOnFocusLost) {
            SwingUtilities.invokeLater { callback(owner.name) }
        }
    }
}
