/*
 * A fixed platform identifier; with this value isAndroid evaluates to false.
 */
package com.dradazo.tool.genshin.core.platform

val platformName: String = "desktop"
