/*
 * Ends a window observer when its effect leaves the composition: WindowRegistry drops it first,
 * and only then does its own dispose run.
 */
package com.dradazo.tool.genshin

import androidx.compose.runtime.DisposableEffectResult
import com.dradazo.tool.genshin.core.window.Disposable
import com.dradazo.tool.genshin.core.window.WindowRegistry

internal class ObserverDisposable(private val observer: Disposable) : DisposableEffectResult {
    override fun dispose() {
        WindowRegistry.unregister(observer)
        observer.dispose()
    }
}
