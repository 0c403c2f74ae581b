/*
 * Queues the callback with the owner's name through invokeLater whenever the window loses focus,
 * so it runs after the focus event; gaining focus does nothing.
 */
package com.dradazo.tool.genshin.core.overlay

import java.awt.event.WindowEvent
import java.awt.event.WindowFocusListener
import javax.swing.SwingUtilities

internal class WindowFocusCallback(
    private val callback: (String) -> Unit,
    private val owner: OverlayNode
) : WindowFocusListener {
    override fun windowGainedFocus(e: WindowEvent) {
    }

    override fun windowLostFocus(e: WindowEvent) {
        SwingUtilities.invokeLater { callback(owner.name) }
    }
}
