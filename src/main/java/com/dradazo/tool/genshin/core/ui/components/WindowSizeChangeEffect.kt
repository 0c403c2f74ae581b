/*
 * Detects changes in the window container size between runs and calls onChange when enabled.
 */
package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope

internal class WindowSizeChangeEffect(
    private val enabled: Boolean,
    private val windowInfo: WindowInfo,
    private val onChange: () -> Unit,
    private val sizeState: MutableState<IntSize>,
){
    suspend fun runWithScope(scope: CoroutineScope) {
        if (enabled && sizeState.value != windowInfo.containerSize) {
            onChange()
        }
        // The size is stored even when disabled, so 800x600 followed by 1024x768 calls onChange
        // once, and an equal size later does not call it.
        sizeState.value = windowInfo.containerSize
    }
}
