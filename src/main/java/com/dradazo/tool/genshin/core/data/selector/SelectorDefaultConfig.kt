/*
 * Builds one version 2 config with no actions and default settings when the object is first used,
 * and returns that same instance to every caller.
 */
package com.dradazo.tool.genshin.core.data.selector

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object SelectorDefaultConfig {
    private val DEFAULT_CONFIG = buildJsonObject {
        put("version", 2)
        put("actions", JsonArray(emptyList()))
        put("settings", SelectorSettings().toJsonObject())
    }

    fun getDefaultConfig(): JsonObject = DEFAULT_CONFIG
}
