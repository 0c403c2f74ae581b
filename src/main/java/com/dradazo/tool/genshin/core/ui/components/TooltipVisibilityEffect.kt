/*
 * Mirrors a visibility flag onto a Material3 tooltip, showing or dismissing it, but only while the
 * expanded flag is false.
 */
package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class TooltipVisibilityEffect(
    private val tooltipState: TooltipState,
    private val expandedState: MutableState<Boolean>,
    private val visibleState: State<Boolean>,
) {
    suspend fun runWithScope(scope: CoroutineScope) {
        // While expanded is true, the tooltip is left in whatever state it already has.
        if (!expandedState.value) {
            if (visibleState.value) {
                // For example, expanded false and visible true shows it, and a later run with
                // visible false dismisses it.
                tooltipState.show()
            } else {
                tooltipState.dismiss()
            }
        }
    }
}
