/*
 * Saves an ArtifactSortField under its key as the exact constant name, which ArtifactSortReader
 * matches back case-insensitively.
 */
package com.dradazo.tool.genshin.core.data.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class ArtifactSortWriter(
    private val preferenceKey: Preferences.Key<String>
) : (MutablePreferences, ArtifactSortField) -> Unit {
    override fun invoke(preferences: MutablePreferences, value: ArtifactSortField) {
        preferences[preferenceKey] = value.name
    }
}
