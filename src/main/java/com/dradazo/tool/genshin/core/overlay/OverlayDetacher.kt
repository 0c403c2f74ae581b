/*
 * Adapts the overlay manager into a function that detaches the overlay with the given title.
 */
package com.dradazo.tool.genshin.core.overlay

internal class OverlayDetacher(private val manager: DesktopOverlayManager) : (String) -> Unit {
    override fun invoke(title: String) = manager.detach(title)
}
