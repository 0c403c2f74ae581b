/*
 * Shows the artifact scanner's switch when a feature source is passed in and that source has an
 * item, and a notice otherwise. The switch reads its state from the item's isEnabled flow and
 * hands changes straight to the item's onToggle, so the screen keeps no state of its own.
 */
package com.dradazo.tool.genshin.feature.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.dradazo.tool.genshin.core.experimental.ExperimentalFeatureSource
import com.dradazo.tool.genshin.core.theme.Dimens

/**
 * The toggles of the experimental features that are bound; the artifact scanner is the only one.
 */
@Composable
fun ExperimentalFeaturesScreen(
    onBack: () -> Unit,
    artifactScanner: ExperimentalFeatureSource?,
) {
    Scaffold(topBar = { ScreenTopBar("Experimental features", onBack) }) { padding ->
        Column(Modifier.padding(padding)) {
            val item = artifactScanner?.item
            // A null source and a source whose item is null both end up here.
            if (item == null) {
                Text("No experimental features are available in this build.", Modifier.padding(Dimens.medium))
            } else {
                // Starts as false until the flow first emits, so on the first frame an enabled
                // feature is drawn switched off.
                val enabled by item.isEnabled.collectAsState(false)
                ListItem(
                    headlineContent = item.title,
                    supportingContent = item.description,
                    trailingContent = { Switch(checked = enabled, onCheckedChange = item.onToggle) },
                )
            }
        }
    }
}
