/*
 * Stores the name of whatever enum it is given under one key; the type does not limit the value to
 * Environment, and invoke just calls write.
 */
package com.dradazo.tool.genshin.core.data.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class EnvironmentPreferenceWriter(
    private val key: Preferences.Key<String>,
) : (MutablePreferences, Enum<*>) -> Unit {
    override fun invoke(preferences: MutablePreferences, value: Enum<*>) {
        write(preferences, value)
    }

    fun write(preferences: MutablePreferences, value: Enum<*>) {
        preferences[key] = value.name
    }
}
