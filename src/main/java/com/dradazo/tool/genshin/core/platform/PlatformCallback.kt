/*
 * A single no-argument action that PlatformCallbackRegistry stores and runs on demand.
 */
package com.dradazo.tool.genshin.core.platform

fun interface PlatformCallback {
    fun invoke()
}
