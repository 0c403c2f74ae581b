/*
 * Binds one DataStore key to a typed value through a reader and a writer. Reads come from flow,
 * which maps each preferences snapshot through reader, and firstValue takes its first element.
 * setValue and updateValue change the stored value inside a DataStore edit by passing results
 * through writer.
 */
package com.dradazo.tool.genshin.core.data.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.dradazo.tool.genshin.lib.logging.AppLogger
import com.dradazo.tool.genshin.lib.logging.LogLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PreferenceHolder<T>(
    private val dataStore: DataStore<Preferences>,
    val key: Preferences.Key<*>,
    val defaultValue: T,
    private val reader: (Preferences) -> T,
    private val writer: (MutablePreferences, T) -> Unit,
) {
    val flow: Flow<T> =
        dataStore.data
            .map { preferences -> reader(preferences) }
            .catch { throwable ->
                AppLogger.logger
                    .log(level = LogLevel.Error, tag = "Pref", message = "Failed to read preference $key, fallback to default: $defaultValue", throwable = throwable)
                // An upstream failure is logged and replaced by a single default value, after
                // which the flow completes.
                this.emit(defaultValue)
            }

    suspend fun firstValue(): T{
        return flow.first()
    }

    suspend fun setValue(value: T) {
       dataStore.edit { preferences ->
            writer(preferences, value)
        }
    }

    suspend fun updateValue(transform: (T) -> T) {
        dataStore.edit { preferences ->
            val currentValue = reader(preferences)
            writer(preferences, transform(currentValue))
        }
    }
}
