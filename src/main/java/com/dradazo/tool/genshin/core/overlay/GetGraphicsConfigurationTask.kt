/*
 * Writes the keyed overlay's graphics configuration into the result, or null when no overlay is
 * registered.
 */
package com.dradazo.tool.genshin.core.overlay

import kotlin.jvm.internal.Ref

class GetGraphicsConfigurationTask(private val result: Ref.ObjectRef<Any?>, private val key: String) : Runnable {
    override fun run() {
        val value = DesktopOverlayManager.overlays[key]
        result.element = value?.graphicsConfiguration
    }
}
