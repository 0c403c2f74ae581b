/*
 * Declares a JNA callback that native code calls with a Long handle.
 */
package com.dradazo.tool.genshin.calculation

import com.sun.jna.Callback

interface UniffiForeignFutureDroppedCallback : Callback {
    fun callback(handle: Long)
}
