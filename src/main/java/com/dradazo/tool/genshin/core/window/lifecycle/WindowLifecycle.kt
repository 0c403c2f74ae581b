package com.dradazo.tool.genshin.core.window.lifecycle

import com.dradazo.tool.genshin.core.overlay.DesktopOverlayManager
import com.dradazo.tool.genshin.core.window.WindowRegistry

object WindowLifecycle {
    /**
     * The first step of the shutdown after the placement is saved: the overlays are detached, and
     * every registered window observer is removed and disposed.
     */
    fun onClose() {
        DesktopOverlayManager.detachAll()
        // Iterates a snapshot, so unregistering inside the loop does not disturb it. Each observer
        // is removed before it is disposed.
        WindowRegistry.observers().forEach { observer ->
            WindowRegistry.unregister(observer)
            observer.dispose()
        }
    }
}
