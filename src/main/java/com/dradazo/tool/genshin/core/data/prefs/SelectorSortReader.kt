/*
 * Decodes the stored selector sort string by matching it case-insensitively against
 * SelectorSortField constant names, falling back to the default when the key is absent or no name
 * matches.
 */
package com.dradazo.tool.genshin.core.data.prefs

import androidx.datastore.preferences.core.Preferences

class SelectorSortReader(
    private val preferenceKey: Preferences.Key<String>,
    private val defaultValue: SelectorSortField
) : (Preferences) -> SelectorSortField {
    override fun invoke(preferences: Preferences): SelectorSortField {
        val value = preferences[preferenceKey] ?: return defaultValue
        return SelectorSortField.entries.firstOrNull { entry ->
            entry.name.equals(value, ignoreCase = true)
        } ?: defaultValue
    }
}
