/*
 * Version name and code of the running build, which StartupSetup logs at start.
 */
package com.dradazo.tool.genshin.startup

data class StartupConfig(
    val versionName: String,
    val versionCode: Int,
)
