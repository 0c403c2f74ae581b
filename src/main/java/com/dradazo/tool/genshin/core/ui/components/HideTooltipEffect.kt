/*
 * Builds a suspend block that, when run in a coroutine, clears the shared visible flag once
 * tooltipState reports the tooltip hidden. While the tooltip is visible, the flag is left
 * unchanged.
 */
package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// tooltip 已不可見時同步把 visible 設回 false
@OptIn(ExperimentalMaterial3Api::class)
internal fun hideTooltipEffect(
    tooltipState: TooltipState,
    visible: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    if (!tooltipState.isVisible) {
        visible.value = false
    }
}
