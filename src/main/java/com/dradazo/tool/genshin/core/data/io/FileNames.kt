/*
 * Replaces path separators, reserved punctuation and control characters with underscores, keeps 64
 * characters, falling back when blank.
 */
package com.dradazo.tool.genshin.core.data.io

object FileNames {
    private val INVALID_CHARS = Regex("[/\\\\:*?\"<>|\\x00-\\x1F]")

    fun sanitizeFileName(value: String, fallback: String): String {
        val trimmed = value.trim()
        val sanitized = INVALID_CHARS.replace(trimmed, "_")
        return sanitized.take(64).ifBlank { fallback }
    }
}
