package com.dradazo.tool.genshin.core.experimental

import androidx.compose.runtime.Composable
import com.dradazo.tool.genshin.core.data.artifact.ArtifactGroup
import kotlinx.coroutines.flow.Flow

/**
 * Supplies a feature item plus a flow of its enabled state; render draws the feature for a group
 * (or none), closes through content and reports the id of the group it produced through onToggle.
 */
interface ExperimentalFeatureSource {
    val item: ExperimentalFeatureItem

    fun getContent(): @Composable () -> Unit

    fun getEnabledFlow(): Flow<Boolean>

    @Composable
    fun render(
        group: ArtifactGroup?,
        content: () -> Unit,
        onToggle: (Long) -> Unit,
    )
}
