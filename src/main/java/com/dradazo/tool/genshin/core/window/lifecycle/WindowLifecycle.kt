package com.dradazo.tool.genshin.core.window.lifecycle

import com.dradazo.tool.genshin.core.window.WindowRegistry

object WindowLifecycle {
    /**
     * The first step of the shutdown after the placement is saved: every registered window
     * observer is removed and disposed.
     */
    fun onClose() {
        WindowRegistry.observers().forEach { observer ->
            WindowRegistry.unregister(observer)
            observer.dispose()
        }
    }
}
