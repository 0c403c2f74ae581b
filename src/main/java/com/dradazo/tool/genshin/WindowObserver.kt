package com.dradazo.tool.genshin

import androidx.compose.ui.window.FrameWindowScope
import com.dradazo.tool.genshin.core.window.Disposable
import java.awt.Window

/**
 * Holds the main window for the window registry, until it is disposed.
 */
class WindowObserver(window: FrameWindowScope) : Disposable {
    /**
     * Volatile so that threads reading window see the null written by dispose.
     */
    @Volatile
    var window: Window? = window.window
        private set

    override fun dispose() {
        window = null
    }
}
