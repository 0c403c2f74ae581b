/*
 * Detaches the overlay under the given key, then stores Unit in the result.
 */
package com.dradazo.tool.genshin.core.overlay

import kotlin.jvm.internal.Ref

class DetachOverlayTask(private val result: Ref.ObjectRef<Any?>, private val key: String) : Runnable {
    override fun run() {
        DesktopOverlayManager.detachFrom(DesktopOverlayManager, key)
        result.element = Unit
    }
}
