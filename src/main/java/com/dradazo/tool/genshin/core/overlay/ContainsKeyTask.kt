/*
 * Stores in the shared result whether an overlay is registered under the given key.
 */
package com.dradazo.tool.genshin.core.overlay

import kotlin.jvm.internal.Ref

class ContainsKeyTask(private val result: Ref.ObjectRef<Any?>, private val key: String) : Runnable {
    override fun run() {
        result.element = DesktopOverlayManager.overlays.containsKey(key)
    }
}
