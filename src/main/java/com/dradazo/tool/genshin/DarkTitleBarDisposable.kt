/*
 * Detaches the given DarkTitleBarListener from the frame's AWT window once the owning disposable
 * effect leaves the composition.
 */
package com.dradazo.tool.genshin

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.window.FrameWindowScope

internal class DarkTitleBarDisposable(
    private val window: FrameWindowScope,
    private val listener: DarkTitleBarListener,
) : DisposableEffectResult {
    override fun dispose() {
        window.window.removeWindowListener(listener)
    }
}
