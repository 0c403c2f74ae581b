package com.dradazo.tool.genshin.core.data.io.artifact

import com.dradazo.tool.genshin.core.data.artifact.Artifact
import com.dradazo.tool.genshin.core.serialization.json
import com.dradazo.tool.genshin.core.serialization.toml
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Decoder for artifact import. Tries the gatool-native TOML first and
 * falls back to GOOD JSON.
 */
object ArtifactImporter {

    /**
     * Auto-detect and parse externally-supplied [Artifact] data. Throws on unparseable input.
     */
    suspend fun decodeAsync(bytes: ByteArray): List<Artifact> = withContext(Dispatchers.Default) {
        // Invalid UTF-8 is replaced, not rejected, so parsing sees replacement characters.
        val text = bytes.decodeToString()
        // Any TOML failure, including a mapping error, falls through to JSON; if JSON also fails,
        // its exception is the one thrown and the TOML error is lost.
        runCatching { parseSelectorToml(text) }
            .getOrElse { parseGoodJson(text) }
    }

    private fun parseSelectorToml(text: String): List<Artifact> {
        val file = toml.decodeFromString(SelectorFile.serializer(), text)
        return ArtifactSelectorMapper.fromSelectorFile(file)
    }

    private fun parseGoodJson(text: String): List<Artifact> {
        val file = json.decodeFromString(GoodFile.serializer(), text)
        return GoodFormatConverter.fromGoodFile(file)
    }
}
