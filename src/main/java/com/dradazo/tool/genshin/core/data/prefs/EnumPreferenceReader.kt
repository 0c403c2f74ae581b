package com.dradazo.tool.genshin.core.data.prefs

import androidx.datastore.preferences.core.Preferences

/**
 * Reads a stored enum name from the string key; a missing key yields the default, and any stored
 * name is looked up among PreferenceOption entries.
 */
class EnumPreferenceReader(
    private val key: Preferences.Key<String>,
    private val defaultValue: Enum<*>,
) : (Preferences) -> Enum<*> {
    override fun invoke(preferences: Preferences): Enum<*> {
        return read(preferences)
    }

    fun read(preferences: Preferences): Enum<*> {
        val rawValue = preferences[key] ?: return defaultValue
        // Stored names are matched case-insensitively; unknown names fall back to the default.
        return PreferenceOption.entries.firstOrNull { it.name.equals(rawValue, ignoreCase = true) } ?: defaultValue
    }
}
