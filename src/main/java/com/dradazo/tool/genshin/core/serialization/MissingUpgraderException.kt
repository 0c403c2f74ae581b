/*
 * Signals that migration reached a version with no registered upgrader.
 */
package com.dradazo.tool.genshin.core.serialization

class MissingUpgraderException(
    val fromVersion: Int,
    private val targetVersion: Int
) : VersionException("Missing upgrader for version $fromVersion -> ${fromVersion + 1}")
