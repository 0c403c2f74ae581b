/*
 * Platform flags; isWindows reads os.name once and treats a missing property as non-Windows.
 */
package com.dradazo.tool.genshin.core.platform

val isAndroid: Boolean
    get() = platformName == "android"

val isWindows: Boolean = System.getProperty("os.name").orEmpty().startsWith("Windows", ignoreCase = true)
