package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Shared stable TopBar lambdas.
 */
internal object TopBarSingletons {
    /**
     * Empty slot content, shared so callers pass an equal lambda on every recomposition.
     */
    val topBarEmptyLambda: @Composable () -> Unit = { }
    val topBarRowLambda: @Composable RowScope.() -> Unit = { }
}
