package com.dradazo.tool.genshin.core.data.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.dradazo.tool.genshin.lib.log.AppLogger
import com.dradazo.tool.genshin.lib.log.LogLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PreferenceHolder<T>(
    private val dataStore: DataStore<Preferences>,
    val key: Preferences.Key<T>,
    val defaultValue: T,
    private val getter: (Preferences) -> T,
    private val setter: (MutablePreferences, T) -> Unit,
) {
    /**
     * Any exception from reading or mapping is logged and replaced by a single default emission,
     * after which the flow completes.
     */
    val flow: Flow<T> =
        dataStore.data
            .map { preferences -> getter(preferences) }
            .catch { throwable ->
                AppLogger.logger()
                    .log(level = LogLevel.Error, tag = "Pref", message = "Failed to read preference $key, fallback to default: $defaultValue", throwable = throwable)
                this.emit(defaultValue)
            }

    /**
     * Suspends until the store produces its first value, or returns the default if reading fails.
     */
    suspend fun firstValue(): T{
        return flow.first()
    }

    suspend fun setValue(value: T) {
       dataStore.edit { preferences ->
            setter(preferences, value)
        }
    }

    /**
     * Read and write happen inside one edit transaction, so concurrent updates are not lost
     * between them.
     */
    suspend fun updateValue(transform: (T) -> T) {
        dataStore.edit { preferences ->
            val currentValue = getter(preferences)
            setter(preferences, transform(currentValue))
        }
    }
}
