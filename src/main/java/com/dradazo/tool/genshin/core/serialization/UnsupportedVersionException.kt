/*
 * Raised when a stored version lies outside the supported migration range.
 */
package com.dradazo.tool.genshin.core.serialization

class UnsupportedVersionException(
    val version: Int,
    private val targetVersion: Int
) : VersionException("Unsupported version: $version (target version: $targetVersion)")
