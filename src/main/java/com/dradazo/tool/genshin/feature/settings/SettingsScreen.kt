/*
 * Builds the main settings list: a language row with a dropdown, followed by rows for share, rate,
 * privacy policy, contact, experimental features and developer. Only the language row acts here,
 * through the view model; every other row just calls the callback the caller passed in. Whether
 * the dropdown is open is remembered local state, so it resets when the screen leaves the
 * composition. The chosen language lives in the view model's appLanguage flow.
 */
package com.dradazo.tool.genshin.feature.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Code
import androidx.compose.material.icons.rounded.Email
import androidx.compose.material.icons.rounded.Language
import androidx.compose.material.icons.rounded.Policy
import androidx.compose.material.icons.rounded.Science
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.dradazo.tool.genshin.core.data.prefs.AppLanguage

@Composable
fun SettingsScreen(
    onBack: () -> Unit,
    settingsViewModel: SettingsViewModel,
    onShareClick: () -> Unit,
    onRateClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onContactClick: () -> Unit,
    onExperimentalFeaturesClick: () -> Unit,
    onDeveloperClick: () -> Unit,
) {
    // Until the stored value arrives this holds the settings default, through the view model's
    // initial StateFlow value.
    val language by settingsViewModel.appLanguage.collectAsState()
    var languageMenu by remember { mutableStateOf(false) }
    Scaffold(topBar = { ScreenTopBar("Settings", onBack) }) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            // The Box anchors the dropdown to the language row, so the menu opens at that row
            // rather than at the top of the column.
            Box {
                SettingsRow(Icons.Rounded.Language, "Language", language.label()) { languageMenu = true }
                DropdownMenu(expanded = languageMenu, onDismissRequest = { languageMenu = false }) {
                    // Each entry closes the menu first and then starts the save; the row's summary
                    // changes only once appLanguage emits the new value. SYSTEM is labelled
                    // "System default", and every other entry is labelled with its endonym.
                    AppLanguage.entries.forEach { entry ->
                        DropdownMenuItem(
                            text = { Text(entry.label()) },
                            onClick = {
                                languageMenu = false
                                settingsViewModel.setAppLanguage(entry)
                            },
                        )
                    }
                }
            }
            SettingsRow(Icons.Rounded.Share, "Share", "Copy a link to this program", onShareClick)
            // A null summary gives a row with no supporting line.
            SettingsRow(Icons.Rounded.Star, "Rate", null, onRateClick)
            SettingsRow(Icons.Rounded.Policy, "Privacy policy", null, onPrivacyPolicyClick)
            SettingsRow(Icons.Rounded.Email, "Contact", null, onContactClick)
            SettingsRow(Icons.Rounded.Science, "Experimental features", null, onExperimentalFeaturesClick)
            SettingsRow(Icons.Rounded.Code, "Developer", null, onDeveloperClick)
        }
    }
}

/**
 * SYSTEM has no endonym of its own.
 */
private fun AppLanguage.label(): String = if (this == AppLanguage.SYSTEM) "System default" else endonym

/**
 * When summary is null, supportingContent receives null rather than an empty Text, so the row
 * reserves no second line. The whole row is the click target, and the icon has no content
 * description because the title already names the row.
 */
@Composable
private fun SettingsRow(icon: ImageVector, title: String, summary: String?, onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = summary?.let { { Text(it) } },
        leadingContent = { Icon(icon, contentDescription = null) },
        modifier = Modifier.clickable(onClick = onClick),
    )
}
