package com.dradazo.tool.genshin.core.data.prefs

import androidx.datastore.preferences.core.Preferences

/**
 * Maps the stored string to an Environment entry case-insensitively; missing or unknown names
 * yield the default.
 */
class EnvironmentPreferenceReader(
    private val key: Preferences.Key<String>,
    private val defaultValue: Enum<*>,
) : (Preferences) -> Enum<*> {
    override fun invoke(preferences: Preferences): Enum<*> {
        return read(preferences)
    }

    fun read(preferences: Preferences): Enum<*> {
        val rawValue = preferences[key] ?: return defaultValue
        return Environment.entries.firstOrNull { it.name.equals(rawValue, ignoreCase = true) }
            ?: defaultValue
    }
}
