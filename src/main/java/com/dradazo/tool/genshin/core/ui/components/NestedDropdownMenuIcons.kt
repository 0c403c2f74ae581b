/*
 * Holds a right-arrow and a down-arrow icon composable as object properties, so callers reuse one
 * lambda instance each instead of creating one per composition.
 */
package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Shared stable icon lambdas for nested dropdown controls.
 */
internal object NestedDropdownMenuIcons {
    /**
     * The auto-mirrored icon flips to point left in right-to-left layouts, and the null
     * description keeps screen readers from announcing it.
     */
    val arrowRight: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null
        )
    }

    val arrowDown: @Composable () -> Unit = {
        Icon(
            Icons.Default.KeyboardArrowDown,
            contentDescription = null
        )
    }
}
