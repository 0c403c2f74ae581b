/*
 * Bundles one experimental feature's key, composable title and description, observable enabled
 * state, and toggle callback.
 */
package com.dradazo.tool.genshin.core.experimental

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

data class ExperimentalFeatureItem(
    val key: String,
    val title: @Composable () -> Unit,
    val description: @Composable () -> Unit,
    val isEnabled: Flow<Boolean>,
    val onToggle: (Boolean) -> Unit,
)
