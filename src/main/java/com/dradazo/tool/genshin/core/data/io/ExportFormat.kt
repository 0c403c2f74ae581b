/*
 * Describes three export formats by file suffix and MIME types, builds sanitized file names for
 * them, strips known suffixes from names, and guesses a format from raw file bytes. buildFileName
 * routes through FileNames for sanitizing, and detectFormat checks text markers in a fixed
 * priority order.
 */
package com.dradazo.tool.genshin.core.data.io

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

enum class ExportFormat(
    val extension: String,
    val mimeTypes: List<String>
) {
    SelectorToml(
        extension = "gatool-artifacts.toml",
        mimeTypes = listOf("application/octet-stream", "text/plain", "application/toml")
    ),
    GoodJson(
        extension = "gatool-artifacts.json",
        mimeTypes = listOf("application/json")
    ),
    OptimizerConfig(
        extension = "gatool-optimizer.json",
        mimeTypes = listOf("application/json")
    );

    /**
     * first() throws on an empty list; every entry declares at least one MIME type.
     */
    val primaryMimeType: String
        get() = mimeTypes.first()

    val isArtifactExport: Boolean
        get() = this == SelectorToml || this == GoodJson

    val isOptimizerConfig: Boolean
        get() = this == OptimizerConfig

    /**
     * Example: GoodJson with name "my:set" gives "my_set-good.gatool-artifacts.json"; a blank name
     * falls back to "artifacts_export".
     */
    fun buildFileName(name: String): String {
        val baseName = FileNames.sanitizeFileName(
            value = name,
            fallback = if (isOptimizerConfig) "optimizer_config" else "artifacts_export"
        )
        return when (this) {
            GoodJson -> "$baseName-good.$extension"
            SelectorToml,
            OptimizerConfig -> "$baseName.$extension"
        }
    }

    companion object {
        /**
         * Example: "build.gatool-artifacts.json" becomes "build", but
         * "x-good.gatool-artifacts.json" keeps "x-good". If stripping leaves nothing, the next
         * format is tried.
         */
        fun stripExtension(fileName: String): String {
            val trimmed = fileName.trim()
            for (format in entries) {
                val extSuffix = ".${format.extension}"
                if (trimmed.endsWith(extSuffix, ignoreCase = true)) {
                    val stripped = trimmed.substring(0, trimmed.length - extSuffix.length).trim()
                    if (stripped.isNotEmpty()) return stripped
                }
            }
            // Fallback drops text after the last dot, so "notes.txt" becomes "notes"; a name
            // without a dot is returned whole.
            return trimmed.substringBeforeLast('.').trim()
        }

        /**
         * Decodes the bytes as UTF-8 on the Default dispatcher and returns null when no marker
         * matches.
         */
        suspend fun detectFormat(bytes: ByteArray): ExportFormat? = withContext(Dispatchers.Default) {
            val payload = bytes.decodeToString()
            // Order matters: the optimizer marker wins first, an explicit GOOD format beats TOML
            // markers, and the bare "artifacts" key is checked last, since many payloads contain
            // it.
            when {
                payload.contains("\"gatool-optimizer\"") -> OptimizerConfig
                payload.contains("\"format\":\"GOOD\"") || payload.contains("\"format\": \"GOOD\"") -> GoodJson
                payload.contains("\"gatool-artifacts\"") ||
                    payload.contains("format = \"gatool-artifacts\"") ||
                    payload.contains("[[artifacts]]") ||
                    (payload.contains("piece =") && payload.contains("main_stat =")) -> SelectorToml
                payload.contains("\"artifacts\"") -> GoodJson
                else -> null
            }
        }
    }
}
