/*
 * Base for version-related migration errors, so callers can catch them together.
 */
package com.dradazo.tool.genshin.core.serialization

open class VersionException(
    message: String,
    cause: Throwable? = null
) : Exception(message, cause)
