/*
 * Writes the keyed overlay's bounds into the result, or null when none is registered.
 */
package com.dradazo.tool.genshin.core.overlay

import kotlin.jvm.internal.Ref

class GetBoundsTask(private val result: Ref.ObjectRef<Any?>, private val key: String) : Runnable {
    override fun run() {
        val value = DesktopOverlayManager.overlays[key]
        result.element = value?.bounds
    }
}
