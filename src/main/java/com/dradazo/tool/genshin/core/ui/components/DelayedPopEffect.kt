/*
 * After a 300 ms wait, pops the top page of the navigation stack when that page is above the
 * current index and reports that it is not hovered.
 */
package com.dradazo.tool.genshin.core.ui.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedPopEffect(
    private val enabled: Boolean,
    private val controller: NavigationStack,
) {
    suspend fun runWithScope(scope: CoroutineScope) {
        if (!enabled) return
        delay(300L)
        if (controller.pages.size > 1 && controller.index < controller.pages.lastIndex) {
            // A null hover state never pops, only an explicit false does; with three pages at
            // index 1, the pop happens only if page three reports false.
            if (controller.pages.last().itemHovered?.value == false) {
                controller.pop()
            }
        }
    }
}
