/*
 * Lists the selectable app languages, each with a storage tag and its own-language name, and turns
 * a tag into a java.util.Locale by splitting at the first hyphen into language and country.
 */
package com.dradazo.tool.genshin.core.data.prefs

import java.util.Locale

enum class AppLanguage(private val storageValue: String, val endonym: String) {
    SYSTEM("", ""),
    ENGLISH("en", "English"),
    SIMPLIFIED_CHINESE("zh", "简体中文"),
    TRADITIONAL_CHINESE("zh-TW", "繁體中文"),
    GERMAN("de", "Deutsch"),
    SPANISH("es", "Español"),
    FRENCH("fr", "Français"),
    INDONESIAN("in", "Bahasa Indonesia"),
    JAPANESE("ja", "日本語"),
    KOREAN("ko", "한국어"),
    PORTUGUESE("pt", "Português"),
    RUSSIAN("ru", "Русский"),
    THAI("th", "ไทย"),
    VIETNAMESE("vi", "Tiếng Việt"),
    TURKISH("tr", "Türkçe"),
    ITALIAN("it", "Italiano");

    /**
     * SYSTEM returns null before any parsing; for example "zh-TW" splits at index 2 into
     * Locale("zh", "TW"), while "de" has no hyphen and becomes Locale("de", "").
     */
    fun toLocale(): Locale? = when (this) {
        SYSTEM -> null
        else -> {
            val separatorIndex = storageValue.indexOf('-')
            if (separatorIndex < 0) {
                Locale(storageValue, "")
            } else {
                Locale(
                    storageValue.substring(0, separatorIndex),
                    storageValue.substring(separatorIndex + 1)
                )
            }
        }
    }
}
