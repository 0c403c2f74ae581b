/*
 * Holds at most one callback atomically; setCallback replaces it, clearCallback removes it only if
 * that same instance is still stored, and invokeCallback reports whether one ran.
 */
package com.dradazo.tool.genshin.core.platform

import java.util.concurrent.atomic.AtomicReference

object PlatformCallbackRegistry {
    private val callback = AtomicReference<PlatformCallback?>(null)

    fun setCallback(callback: PlatformCallback) {
        this.callback.set(callback)
    }

    fun clearCallback(callback: PlatformCallback) {
        this.callback.compareAndSet(callback, null)
    }

    fun invokeCallback(): Boolean {
        return callback.get()?.also(PlatformCallback::invoke) != null
    }
}
