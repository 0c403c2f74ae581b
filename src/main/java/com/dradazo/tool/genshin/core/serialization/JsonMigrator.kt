/*
 * Upgrades a JSON object one version at a time up to targetVersion by chaining upgraders
 * registered per source version, and throws on an out-of-range start or a missing step.
 */
package com.dradazo.tool.genshin.core.serialization

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class JsonMigrator(
    private val targetVersion: Int,
    private val versionKey: String = "version",
    private val minSupportedVersion: Int = 0
) {
    private val upgraders = mutableMapOf<Int, (JsonObject) -> JsonObject>()

    fun registerUpgrader(version: Int, upgrader: (JsonObject) -> JsonObject) = apply {
        upgraders[version] = upgrader
    }

    /**
     * When version is omitted it is read from versionKey, so a missing or non-integer value throws
     * IllegalArgumentException before any check runs.
     */
    fun migrate(
        obj: JsonObject,
        version: Int = requireInt(obj, versionKey)
    ): JsonObject {
        // Example: with target 3 and minimum 0, input version 1 runs the upgraders for 1 and 2,
        // while version 4 or -1 throws instead.
        if (version > targetVersion || version < minSupportedVersion) {
            throw UnsupportedVersionException(version, targetVersion)
        }
        var currentVersion = version
        var currentObj = obj
        while (currentVersion < targetVersion) {
            val upgrader = upgraders[currentVersion]
                ?: throw MissingUpgraderException(currentVersion, targetVersion)
            currentObj = upgrader(currentObj)
            currentVersion++
            // Each step stamps the new version number into the upgraded object.
            currentObj = buildJsonObject {
                currentObj.forEach { (key, value) -> put(key, value) }
                put(versionKey, currentVersion)
            }
        }
        return currentObj
    }
}
