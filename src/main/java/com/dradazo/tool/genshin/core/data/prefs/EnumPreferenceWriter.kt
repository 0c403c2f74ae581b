/*
 * Writes an enum constant's name as the string under one key, so a name-matching reader can
 * restore it; invoke simply forwards to write.
 */
package com.dradazo.tool.genshin.core.data.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class EnumPreferenceWriter(
    private val key: Preferences.Key<String>,
) : (MutablePreferences, Enum<*>) -> Unit {
    override fun invoke(preferences: MutablePreferences, value: Enum<*>) {
        write(preferences, value)
    }

    fun write(preferences: MutablePreferences, value: Enum<*>) {
        preferences[key] = value.name
    }
}
