package com.dradazo.tool.genshin.core.overlay

/**
 * Adapts a String callback so each received key detaches that overlay.
 */
internal class StringForwarder(private val cache: DesktopOverlayManager) : (String) -> Unit {
    override fun invoke(event: String) = cache.detach(event)
}
