/*
 * Turns optional JSON settings into SelectorSettings without throwing. A null object, or any
 * exception raised while decoding, yields default SelectorSettings.
 */
package com.dradazo.tool.genshin.core.data.selector

import com.dradazo.tool.genshin.core.serialization.json
import com.dradazo.tool.genshin.lib.logging.AppLogger
import com.dradazo.tool.genshin.lib.logging.LogLevel
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

object SelectorSettingsDecoder {
    fun decodeSettings(settings: JsonObject?): SelectorSettings {
        if (settings == null) {
            return SelectorSettings()
        }
        return try {
            json.decodeFromJsonElement<SelectorSettings>(settings)
        } catch (e: Exception) {
            // The failure is logged at warn level together with the exception, so bad settings
            // leave a trace even though the caller silently receives defaults.
            AppLogger.logger.log(
                LogLevel.Warn,
                "SelectorSettings",
                "Failed to decode selector settings, using defaults",
                e,
            )
            return SelectorSettings()
        }
    }
}
