/*
 * Turns a list of Artifact values into UTF-8 bytes on the Default dispatcher, in the text format
 * that ExportFormat picks. The JSON path converts the list with GoodFormatConverter and encodes it
 * with the shared json instance. The TOML path maps the list with ArtifactSelectorMapper and
 * writes the text by hand, one [[artifacts]] table per entry.
 */
package com.dradazo.tool.genshin.core.data.io.artifact

import com.dradazo.tool.genshin.core.data.artifact.Artifact
import com.dradazo.tool.genshin.core.data.io.ExportFormat
import com.dradazo.tool.genshin.core.serialization.json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * Encoder for [Artifact] collections.
 *
 * Emits either GOOD JSON or a gatool-native TOML.
 */
object ArtifactExporter {

    suspend fun exportBytes(
        format: ExportFormat,
        artifacts: List<Artifact>,
    ): ByteArray = withContext(Dispatchers.Default) {
        // Any format other than these two makes error throw an IllegalStateException, which
        // propagates out of exportBytes.
        val text = when (format) {
            ExportFormat.GoodJson -> buildJson(artifacts)
            ExportFormat.SelectorToml -> buildToml(artifacts)
            else -> error("Unsupported artifact export format: $format")
        }
        text.encodeToByteArray()
    }

    private fun buildJson(artifacts: List<Artifact>): String {
        val file = GoodFormatConverter.toGoodFile(artifacts)
        return json.encodeToString(GoodFile.serializer(), file)
    }

    private fun buildToml(artifacts: List<Artifact>): String {
        val out = StringBuilder()
        // These header values match the defaults of SelectorFile's format and version fields.
        out.appendLine("""format = "gatool-artifacts"""")
        out.appendLine("version = 1")
        out.appendLine()
        for (artifact in ArtifactSelectorMapper.toSelectorFile(artifacts).artifacts) {
            out.appendLine("[[artifacts]]")
            out.appendLine("set = \"${artifact.set}\"")
            out.appendLine("piece = \"${artifact.piece}\"")
            out.appendLine("rarity = ${artifact.rarity}")
            out.appendLine("level = ${artifact.level}")
            out.appendLine("main_stat = { name = \"${artifact.mainStat.name.key}\", value = ${formatDecimal(artifact.mainStat.value)} }")
            out.appendLine("sub_stats = [")
            for (sub in artifact.subStats) {
                out.appendLine("    { name = \"${sub.name.key}\", value = ${formatDecimal(sub.value)} },")
            }
            out.appendLine("]")
            // The inactive_sub_stats array is written only when the list has entries, while
            // sub_stats is always written, even as an empty array.
            if (artifact.inactiveSubStats.isNotEmpty()) {
                out.appendLine("inactive_sub_stats = [")
                for (sub in artifact.inactiveSubStats) {
                    out.appendLine("    { name = \"${sub.name.key}\", value = ${formatDecimal(sub.value)} },")
                }
                out.appendLine("]")
            }
            out.appendLine()
        }
        return out.toString()
    }

    // Rounds to six decimal places and drops trailing zeros.
    private fun formatDecimal(value: Double): String {
        val scaled = (value * 1_000_000).roundToLong()
        val whole = abs(scaled) / 1_000_000
        val frac = abs(scaled) % 1_000_000
        // Example: -1.5 gives scaled -1500000, whole 1, frac 500000 and fracStr "5", so the result
        // is "-1.5"; 3.0 gives an empty fracStr and "3".
        val fracStr = frac.toString().padStart(6, '0').trimEnd('0')
        // The sign comes from scaled, not value, so an input that rounds to zero, such as
        // -0.0000001, prints as "0".
        val sign = if (scaled < 0) "-" else ""
        return if (fracStr.isEmpty()) "$sign$whole" else "$sign$whole.$fracStr"
    }
}
