package com.dradazo.tool.genshin.core.overlay

import kotlin.jvm.internal.Ref

/**
 * Runnable that shows or hides one overlay by key and reports whether it exists.
 */
class SetVisibleTask(
    private val result: Ref.ObjectRef<Any?>,
    private val key: String,
    private val visible: Boolean,
) : Runnable {
    /**
     * A non-null result means the visibility was applied to an existing overlay.
     */
    override fun run() {
        // The result stays null when no overlay is registered under the key.
        result.element = DesktopOverlayManager.overlays[key]?.let { it.setDialogVisible(visible) }
    }
}
