package com.dradazo.tool.genshin.core.data.prefs

import androidx.datastore.preferences.core.Preferences

/**
 * Reads a stored enum name from the string key; a missing key yields the default, and any stored
 * name is looked up among the entries of the default's enum class.
 */
class EnumPreferenceReader<E : Enum<E>>(
    private val key: Preferences.Key<String>,
    private val defaultValue: E,
) : (Preferences) -> E {
    override fun invoke(preferences: Preferences): E {
        return read(preferences)
    }

    fun read(preferences: Preferences): E {
        val rawValue = preferences[key] ?: return defaultValue
        // Stored names are matched case-insensitively; unknown names fall back to the default.
        return defaultValue.declaringJavaClass.enumConstants.firstOrNull { it.name.equals(rawValue, ignoreCase = true) } ?: defaultValue
    }
}
