/*
 * Base for settings classes, giving subclasses typed factory helpers that wrap one shared
 * DataStore and a named key into a PreferenceHolder. Each helper builds a reader that substitutes
 * the default for a missing key and a writer that stores the value under the same key, so a
 * holder's reads and writes always address one entry.
 */
package com.dradazo.tool.genshin.core.data.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

abstract class PreferenceStore(
    private val dataStore: DataStore<Preferences>
) {
    /**
     * Subclasses call these from property initializers; the base constructor has already stored
     * dataStore by then.
     */
    protected fun booleanPreference(
        name: String,
        defaultValue: Boolean
    ): PreferenceHolder<Boolean> {
        val key = booleanPreferencesKey(name)
        return PreferenceHolder(
            dataStore = dataStore,
            key = key,
            defaultValue = defaultValue,
            reader = { preferences -> preferences[key] ?: defaultValue },
            writer = { preferences, value -> preferences[key] = value }
        )
    }

    protected fun stringPreference(
        name: String,
        defaultValue: String
    ): PreferenceHolder<String> {
        val key = stringPreferencesKey(name)
        return PreferenceHolder(
            dataStore = dataStore,
            key = key,
            defaultValue = defaultValue,
            reader = { preferences -> preferences[key] ?: defaultValue },
            writer = { preferences, value -> preferences[key] = value }
        )
    }

    /**
     * No default exists here: a missing key reads as null, and the writer removes the key for null
     * so a cleared value reads back as null rather than a stale number.
     */
    protected fun longPreference(name: String): PreferenceHolder<Long?> {
        val key = longPreferencesKey(name)
        return PreferenceHolder(
            dataStore = dataStore,
            key = key,
            defaultValue = null,
            reader = { preferences -> preferences[key] },
            writer = { preferences, value ->
                if (value == null) {
                    preferences.remove(key)
                } else {
                    preferences[key] = value
                }
            }
        )
    }

    /**
     * Defaults to 0f when the caller gives no value.
     */
    protected fun floatPreference(
        name: String,
        defaultValue: Float = 0f
    ): PreferenceHolder<Float> {
        val key = floatPreferencesKey(name)
        return PreferenceHolder(
            dataStore = dataStore,
            key = key,
            defaultValue = defaultValue,
            reader = { preferences -> preferences[key] ?: defaultValue },
            writer = { preferences, value -> preferences[key] = value }
        )
    }

    companion object {
        var optionFlags: Int = 0
    }
}
