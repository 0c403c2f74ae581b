package com.dradazo.tool.genshin.window

import com.dradazo.tool.genshin.core.platform.isWindows
import com.sun.jna.Native
import com.sun.jna.Pointer
import com.sun.jna.platform.win32.WinDef.HWND
import com.sun.jna.ptr.IntByReference
import com.sun.jna.win32.StdCallLibrary
import java.awt.Window

/**
 * Asks Windows' desktop window manager for a dark or light title bar; other systems draw their own
 * title bars, so nothing happens there.
 */
object DarkTitleBar {
    /**
     * The attribute is a BOOL: 1 asks for a dark title bar and 0 for a light one.
     */
    private const val DWMWA_USE_IMMERSIVE_DARK_MODE = 20

    /**
     * The attribute's number before Windows 10 20H1.
     */
    private const val DWMWA_USE_IMMERSIVE_DARK_MODE_OLD = 19

    /**
     * StdCallLibrary matches the Windows API calling convention. The Int result is an HRESULT,
     * where 0 means success.
     */
    private interface Dwmapi : StdCallLibrary {
        fun DwmSetWindowAttribute(hwnd: HWND, attribute: Int, value: Pointer, size: Int): Int
    }

    fun apply(window: Window, dark: Boolean) {
        if (!isWindows) return
        // Any failure here is swallowed and the window keeps the default title bar. Failures
        // include a missing dwmapi or a window without a native peer.
        runCatching {
            val dwmapi = Native.load("dwmapi", Dwmapi::class.java)
            // getComponentPointer needs a displayable window, so this works only once the window
            // has a native peer.
            val hwnd = HWND(Native.getComponentPointer(window))
            val value = IntByReference(if (dark) 1 else 0)
            // 4 is the byte size of the BOOL. A non-zero HRESULT means the number was rejected, so
            // the call is retried with 19.
            if (dwmapi.DwmSetWindowAttribute(hwnd, DWMWA_USE_IMMERSIVE_DARK_MODE, value.pointer, 4) != 0) {
                dwmapi.DwmSetWindowAttribute(hwnd, DWMWA_USE_IMMERSIVE_DARK_MODE_OLD, value.pointer, 4)
            }
        }
    }
}
