package com.dradazo.tool.genshin.core.experimental

import androidx.compose.runtime.Composable
import com.dradazo.tool.genshin.core.data.artifact.ArtifactGroup

/**
 * Content and rendering for one experimental feature, drawn against a given artifact group or none;
 * content closes it.
 */
interface ExperimentalFeatureSection {
    val content: @Composable () -> Unit

    @Composable
    fun render(
        group: ArtifactGroup?,
        content: () -> Unit,
    )
}
