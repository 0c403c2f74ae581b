/*
 * Turns a name and a config into export text. The settings are normalized through
 * SelectorConfigCodec, the name is trimmed, and the document is serialized with the shared json
 * instance.
 */
package com.dradazo.tool.genshin.core.data.io.selector

import com.dradazo.tool.genshin.core.data.selector.SelectorConfigCodec
import com.dradazo.tool.genshin.core.serialization.json
import kotlinx.serialization.json.JsonObject

object SelectorExporter {

    /** 将原始配置和导出名编码成 optimizer JSON 文档。 */
    fun encode(name: String, config: JsonObject): String {
        // 配置先规范化，format 与 version 使用文档默认值。
        val normalized = SelectorConfigCodec.normalizeSettings(config)
        val document = SelectorExportDocument(
            name = name.trim(),
            config = normalized,
        )
        return json.encodeToString(SelectorExportDocument.serializer(), document)
    }
}
