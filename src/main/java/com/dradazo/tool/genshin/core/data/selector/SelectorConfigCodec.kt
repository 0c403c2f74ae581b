/*
 * Turns selector configuration JSON text into a checked JsonObject and back. decode parses the
 * text, then upgrade runs the version migrator toward version 2 and requires "actions" to be an
 * array and "settings" an object. Every failure surfaces as a SelectorException whose code
 * separates bad JSON or shape, unsupported versions and missing upgraders. encode stamps version 2
 * only on objects that have no version key. normalizeSettings stands apart and resets the group
 * fields inside settings.
 */
package com.dradazo.tool.genshin.core.data.selector

import com.dradazo.tool.genshin.core.serialization.JsonMigrator
import com.dradazo.tool.genshin.core.serialization.MissingUpgraderException
import com.dradazo.tool.genshin.core.serialization.UnsupportedVersionException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal object SelectorConfigCodec {
    private val json = com.dradazo.tool.genshin.core.serialization.json

    /**
     * The only upgrader registered is for version 1, so documents at version 1 go through
     * upgradeLegacy on their way to version 2.
     */
    private val upgrader = JsonMigrator(targetVersion = 2, versionKey = "version")
        .registerUpgrader(1, ::upgradeLegacy)

    fun encode(config: JsonObject): String {
        // An existing version key is kept as it is, even when it is not 2. Without one, version 2
        // is written first and the other keys follow.
        val current = config.takeIf { "version" in it } ?: buildJsonObject {
            put("version", 2)
            config.forEach { (key, value) -> put(key, value) }
        }
        return json.encodeToString(JsonObject.serializer(), current)
    }

    /**
     * Returns the config unchanged when it has no settings. Otherwise settings are copied and then
     * source_group_id is set to null and excluded_group_ids to an empty array. Later puts replace
     * earlier keys, so any stored values for these two are dropped.
     */
    fun normalizeSettings(config: JsonObject): JsonObject {
        val settings = when (val value = config["settings"]) {
            null -> return config
            is JsonObject -> value
            else -> throw SelectorException(SelectorErrorCode.INVALID_CONFIG, "Property 'settings' must be an object")
        }
        val normalizedSettings = buildJsonObject {
            settings.forEach { (key, value) -> put(key, value) }
            put("source_group_id", JsonNull)
            put("excluded_group_ids", JsonArray(emptyList()))
        }
        return buildJsonObject {
            config.forEach { (key, value) -> put(key, value) }
            put("settings", normalizedSettings)
        }
    }

    fun decode(text: String): JsonObject {
        val config = try {
            json.decodeFromString(JsonObject.serializer(), text)
        } catch (exception: Exception) {
            throw SelectorException(SelectorErrorCode.INVALID_CONFIG, exception.message, exception)
        }
        return upgrade(config)
    }

    fun upgrade(config: JsonObject): JsonObject {
        return try {
            val upgraded = upgrader.migrate(config)
            validateShape(upgraded)
            upgraded
        } catch (exception: UnsupportedVersionException) {
            throw SelectorException(
                SelectorErrorCode.UNSUPPORTED_CONFIG_VERSION,
                exception.version.toString(),
                exception
            )
        } catch (exception: MissingUpgraderException) {
            throw SelectorException(
                SelectorErrorCode.CONFIG_UPGRADE_UNAVAILABLE,
                exception.fromVersion.toString(),
                exception
            )
        } catch (exception: SelectorException) {
            throw exception
        } catch (exception: Exception) {
            throw SelectorException(SelectorErrorCode.INVALID_CONFIG, exception.message, exception)
        }
    }

    private fun validateShape(config: JsonObject) {
        if (config["actions"] !is JsonArray) {
            throw SelectorException(SelectorErrorCode.INVALID_CONFIG, "Property 'actions' must be an array")
        }
        if (config["settings"] !is JsonObject) {
            throw SelectorException(SelectorErrorCode.INVALID_CONFIG, "Property 'settings' must be an object")
        }
    }

    private fun upgradeLegacy(config: JsonObject): JsonObject {
        return SelectorConfigUpgrader.upgrade(config)
    }
}
