/*
 * Holds the app's persisted settings in one Preferences DataStore, each exposed as a
 * PreferenceHolder that pairs a key with a default, a reader and a writer. Plain values come from
 * the PreferenceStore helpers, while the sort fields, language and server environment are stored
 * as strings and converted by dedicated reader and writer objects. The secondary constructor
 * builds the DataStore itself over a file in the given directory.
 */
package com.dradazo.tool.genshin.core.data.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.okio.OkioStorage
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dradazo.tool.genshin.core.async.IoScopeHolder
import kotlinx.coroutines.CoroutineScope
import okio.FileSystem
import okio.Path.Companion.toPath

class AppSettings(dataStore: DataStore<Preferences>) : PreferenceStore(dataStore) {
    /**
     * Stored as the enum constant's name; a missing or unrecognised string reads back as Time.
     */
    val artifactGroupSort = run {
        val key = stringPreferencesKey("artifact_group_sort")
        PreferenceHolder(
            dataStore,
            key,
            ArtifactSortField.Time,
            ArtifactSortReader(key, ArtifactSortField.Time),
            ArtifactSortWriter(key)
        )
    }

    val artifactGroupSortAscending =
        booleanPreference("artifact_group_sort_ascending", false)

    val selectorSort = run {
        val key = stringPreferencesKey("selector_configuration_sort")
        PreferenceHolder(
            dataStore,
            key,
            SelectorSortField.Time,
            SelectorSortReader(key, SelectorSortField.Time),
            SelectorSortWriter(key)
        )
    }

    val selectorSortAscending =
        booleanPreference("selector_configuration_sort_ascending", false)

    /**
     * No default is passed, so an unset width reads as 0f.
     */
    val selectorActionsPaneWidth = floatPreference("selector_actions_pane_width")

    /**
     * Nullable: an unset key reads as null, and writing null deletes the key.
     */
    val lastSelectedScanGroupId = longPreference(
        "last_selected_artifact_scan_destination_group_id"
    )

    val appendScanResults = booleanPreference("append_new_artifact_scan_results", true)

    val experimentalFeaturesVisible =
        booleanPreference("experimental_features_visible", false)

    val experimentalAutoScanEnabled =
        booleanPreference("experimental_auto_scan_enabled", false)

    /**
     * Geometry is kept as raw JSON text; an unset key reads as the empty string default.
     */
    val overlayLandscapeGeometryJson =
        stringPreference("recognition_overlay_landscape_geometry_json", "")

    val overlayPortraitGeometryJson =
        stringPreference("recognition_overlay_portrait_geometry_json", "")

    val hasLoadedDemoArtifacts = booleanPreference("has_loaded_demo_artifacts", false)

    val hasLoadedDemoOptimizers = booleanPreference("has_loaded_demo_optimizers", false)

    val appLanguage = run {
        val key = stringPreferencesKey("app_language")
        PreferenceHolder(
            dataStore,
            key,
            AppLanguage.SYSTEM,
            EnumPreferenceReader(key, AppLanguage.SYSTEM),
            EnumPreferenceWriter(key)
        )
    }

    val serverEnvironment = run {
        val key = stringPreferencesKey("server_environment")
        PreferenceHolder(
            dataStore,
            key,
            Environment.PRODUCTION,
            EnvironmentPreferenceReader(key, Environment.PRODUCTION),
            EnvironmentPreferenceWriter(key)
        )
    }

    /**
     * Creates the DataStore over config.preferences_pb in dataDirectory through Okio's system file
     * system, running its work in scope, which defaults to IoScopeHolder.scope. DataStore allows
     * only one active instance per file in a process, so building a second AppSettings on the same
     * directory is not supported.
     */
    constructor(
        dataDirectory: String,
        scope: CoroutineScope = IoScopeHolder.scope
    ) : this(
        DataStoreFactory.create(
            storage = OkioStorage(
                fileSystem = FileSystem.SYSTEM,
                serializer = PreferencesSerializer,
                producePath = { dataDirectory.toPath().resolve("config.preferences_pb") }
            ),
            scope = scope
        )
    )

}
