/*
 * Holds immutable settings for one desktop overlay window; the manager derives moved or resized
 * configs by copying it with new coordinates.
 */
package com.dradazo.tool.genshin.core.overlay

import androidx.compose.ui.Alignment
import java.awt.GraphicsConfiguration
import java.awt.Window

data class OverlayConfig(
    val title: String = "DesktopOverlay",

    val windowType: Window.Type = Window.Type.UTILITY,

    val gravity: Alignment = Alignment.TopStart,
    val x: Int = 0,
    val y: Int = 0,
    val width: Int = -1,
    val height: Int = -1,

    val maxWidthDp: Int? = null,
    val maxHeightDp: Int? = null,

    val clickThrough: Boolean = false,
    val focusable: Boolean = false,
    val dismissOnFocusLost: Boolean = false,

    val graphicsConfiguration: GraphicsConfiguration? = null,
) {
    /**
     * The empty companion lets other code declare extension functions or values on OverlayConfig
     * itself.
     */
    companion object
}
