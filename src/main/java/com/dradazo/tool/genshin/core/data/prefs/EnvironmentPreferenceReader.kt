/*
 * Restores an Environment from the string stored under one key, returning the default when the key
 * is absent.
 */
package com.dradazo.tool.genshin.core.data.prefs

import androidx.datastore.preferences.core.Preferences

class EnvironmentPreferenceReader(
    private val key: Preferences.Key<String>,
    private val defaultValue: Environment,
) : (Preferences) -> Environment {
    override fun invoke(preferences: Preferences): Environment {
        return read(preferences)
    }

    fun read(preferences: Preferences): Environment {
        val rawValue = preferences[key] ?: return defaultValue
        // Matching ignores case, so a stored "local" gives LOCAL; any other name gives the
        // default.
        return Environment.entries.firstOrNull { it.name.equals(rawValue, ignoreCase = true) }
            ?: defaultValue
    }
}
