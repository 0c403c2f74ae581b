package com.dradazo.tool.genshin.version

object GameVersion {
    /**
     * Starts false; only code inside this object can change it.
     */
    var isReady: Boolean = false
        private set

    /**
     * Fixed string, held apart from the integer versionCode.
     */
    val version: String = "7.2.0"

    val versionCode: Int = 15
}
