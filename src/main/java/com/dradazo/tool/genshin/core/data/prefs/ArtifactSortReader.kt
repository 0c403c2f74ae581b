/*
 * Decodes the stored sort string by matching it case-insensitively against ArtifactSortField
 * names, returning the default when the key is missing or nothing matches; for example "name"
 * yields Name and "size" yields the default.
 */
package com.dradazo.tool.genshin.core.data.prefs

import androidx.datastore.preferences.core.Preferences

class ArtifactSortReader(
    private val preferenceKey: Preferences.Key<String>,
    private val defaultValue: ArtifactSortField
) : (Preferences) -> ArtifactSortField {
    override fun invoke(preferences: Preferences): ArtifactSortField {
        val value = preferences[preferenceKey] ?: return defaultValue
        return ArtifactSortField.entries.firstOrNull { entry ->
            entry.name.equals(value, ignoreCase = true)
        } ?: defaultValue
    }
}
