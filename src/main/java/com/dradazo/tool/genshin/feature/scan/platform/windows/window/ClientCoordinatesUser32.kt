/*
 * Exposes user32's ClientToScreen through JNA, turning a point in a window's client-area
 * coordinates into screen coordinates.
 */
package com.dradazo.tool.genshin.feature.scan.platform.windows.window

import com.sun.jna.Native
import com.sun.jna.platform.win32.WinDef.HWND
import com.sun.jna.platform.win32.WinDef.POINT
import com.sun.jna.win32.StdCallLibrary

private interface ClientCoordinatesUser32 : StdCallLibrary {
    /**
     * Overwrites the given point in place; false means the conversion failed.
     */
    fun ClientToScreen(windowHandle: HWND, point: POINT): Boolean

    companion object {
        val instance: ClientCoordinatesUser32 = Native.load("user32", ClientCoordinatesUser32::class.java)
    }
}
