/*
 * Exposes GameVersion's version code and packs version and code into a fresh StartupConfig on each
 * call.
 */
package com.dradazo.tool.genshin.build

import com.dradazo.tool.genshin.startup.StartupConfig
import com.dradazo.tool.genshin.version.GameVersion

object BuildInfo {
    fun versionCode(): Int = GameVersion.versionCode

    fun startupConfig(): StartupConfig = StartupConfig(GameVersion.version, GameVersion.versionCode)
}
