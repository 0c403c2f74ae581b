package com.dradazo.tool.genshin

import androidx.compose.ui.window.FrameWindowScope
import kotlinx.coroutines.CoroutineScope
import java.awt.GraphicsEnvironment

/**
 * Keeps a restored window reachable: when its stored bounds meet no screen, as after a monitor
 * was removed, the window is centred on the main screen.
 */
internal fun WindowPlacementEffect(window: FrameWindowScope): suspend CoroutineScope.() -> Unit = {
    val awtWindow = window.window
    val screens = GraphicsEnvironment.getLocalGraphicsEnvironment().screenDevices
    if (screens.none { it.defaultConfiguration.bounds.intersects(awtWindow.bounds) }) {
        // With a null component AWT centres the window on the screen and keeps its size.
        awtWindow.setLocationRelativeTo(null)
    }
}
