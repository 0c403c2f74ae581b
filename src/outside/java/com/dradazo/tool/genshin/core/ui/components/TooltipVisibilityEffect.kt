package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class TooltipVisibilityEffect(
    private val tooltipState: TooltipState,
    private val expandedState: MutableState<Boolean>,
    private val visibleState: State<Boolean>,
) {
    suspend fun runWithScope(scope: CoroutineScope) {
        // While the tooltip is expanded, hover changes are ignored so an open tooltip is never
        // dismissed by the pointer leaving.
        if (!expandedState.isOpen) {
            if (visibleState.isHovered) {
                tooltipState.show()
            } else {
                tooltipState.dismiss()
            }
        }
    }
}
