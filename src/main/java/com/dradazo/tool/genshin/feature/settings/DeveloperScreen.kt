/*
 * Lists every Environment entry as a radio row showing its title and base URL, and marks the one
 * equal to the view model's serverEnvironment. Tapping a row calls setServerEnvironment, which
 * saves the choice in the background. The mark moves only when the collected flow emits the saved
 * value.
 */
package com.dradazo.tool.genshin.feature.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.dradazo.tool.genshin.core.data.prefs.Environment
import com.dradazo.tool.genshin.core.theme.Dimens
import org.koin.compose.viewmodel.koinViewModel

/**
 * Chooses the server environment.
 */
@Composable
fun DeveloperScreen(onBack: () -> Unit) {
    // Obtained from Koin here, whereas SettingsScreen receives its view model from the caller.
    val settingsViewModel = koinViewModel<SettingsViewModel>()
    val selected by settingsViewModel.serverEnvironment.collectAsState()
    Scaffold(topBar = { ScreenTopBar("Developer", onBack) }) { padding ->
        Column(Modifier.padding(padding)) {
            Text("Server environment", Modifier.padding(Dimens.medium), style = MaterialTheme.typography.titleSmall)
            // Rows appear in the declaration order of Environment.entries.
            Environment.entries.forEach { environment ->
                ListItem(
                    headlineContent = { Text(environment.title) },
                    supportingContent = { Text(environment.baseUrl) },
                    leadingContent = { RadioButton(selected = environment == selected, onClick = null) },
                    modifier = Modifier.selectable(environment == selected) { settingsViewModel.setServerEnvironment(environment) },
                )
            }
        }
    }
}
