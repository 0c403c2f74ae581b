/*
 * Holds shared no-op composables for top bar slots that need a lambda but draw nothing.
 */
package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Shared stable TopBar lambdas.
 */
internal object TopBarSlots {
    val empty: @Composable () -> Unit = { }
    val emptyRow: @Composable RowScope.() -> Unit = { }
}
