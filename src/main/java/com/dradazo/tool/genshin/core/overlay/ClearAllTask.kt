/*
 * Detaches each registered overlay, clears the map, then stores Unit as the result.
 */
package com.dradazo.tool.genshin.core.overlay

import kotlin.jvm.internal.Ref

class ClearAllTask(private val result: Ref.ObjectRef<Any?>) : Runnable {
    override fun run() {
        // Loops over a copy of the keys.
        DesktopOverlayManager.overlays.keys.toList().forEach {
            DesktopOverlayManager.detachFrom(DesktopOverlayManager, it)
        }
        DesktopOverlayManager.overlays.clear()
        result.element = Unit
    }
}
