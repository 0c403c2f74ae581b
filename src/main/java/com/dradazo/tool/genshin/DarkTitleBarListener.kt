package com.dradazo.tool.genshin

import androidx.compose.ui.window.FrameWindowScope
import com.dradazo.tool.genshin.window.DarkTitleBar
import java.awt.event.WindowAdapter
import java.awt.event.WindowEvent

/**
 * Applies the title bar style once the window has opened and has a native handle.
 */
internal class DarkTitleBarListener(
    private val window: FrameWindowScope,
    private val useDarkTheme: Boolean,
) : WindowAdapter() {
    /**
     * AWT sends this when the window is first shown; useDarkTheme is fixed at construction.
     */
    override fun windowOpened(e: WindowEvent) {
        DarkTitleBar.apply(window.window, useDarkTheme)
    }
}
