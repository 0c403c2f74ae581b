package com.dradazo.tool.genshin.core.overlay

import kotlin.jvm.internal.Ref

class SetListenerTask(
    private val result: Ref.ObjectRef<Any?>,
    private val key: String,
    private val listener: (OverlayConfig) -> OverlayConfig,
) : Runnable {
    /**
     * A non-null result means the listener reached an existing overlay through update.
     */
    override fun run() {
        // The result stays null when no overlay is registered under the key.
        result.element = DesktopOverlayManager.overlays[key]?.let { it.update(listener) }
    }
}
