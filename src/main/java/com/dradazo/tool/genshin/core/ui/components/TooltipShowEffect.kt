/*
 * Shows the given Material3 tooltip every time it runs, with no condition checked.
 */
package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class TooltipShowEffect(
    private val tooltipState: TooltipState,
)  {
    suspend fun runWithScope(scope: CoroutineScope) {
        // show() is a suspend call, so runWithScope returns only once it does.
        tooltipState.show()
    }
}
