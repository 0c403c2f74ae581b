/*
 * Saves a SelectorSortField under its key as the exact constant name, the form SelectorSortReader
 * matches back ignoring case.
 */
package com.dradazo.tool.genshin.core.data.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class SelectorSortWriter(
    private val preferenceKey: Preferences.Key<String>
) : (MutablePreferences, SelectorSortField) -> Unit {
    override fun invoke(preferences: MutablePreferences, value: SelectorSortField) {
        preferences[preferenceKey] = value.name
    }
}
