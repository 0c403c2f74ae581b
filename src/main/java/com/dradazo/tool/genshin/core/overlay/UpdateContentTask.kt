package com.dradazo.tool.genshin.core.overlay

import kotlin.jvm.internal.Ref

/**
 * Runnable that applies transform to the config of one overlay, found by key.
 */
class UpdateContentTask(
    private val result: Ref.ObjectRef<Any?>,
    private val key: String,
    private val transform: (OverlayConfig) -> OverlayConfig,
) : Runnable {
    /**
     * A non-null result means the transform reached an existing overlay through update.
     */
    override fun run() {
        // The result stays null when no overlay is registered under the key.
        result.element = DesktopOverlayManager.overlays[key]?.let { it.update(transform) }
    }
}
