package com.dradazo.tool.genshin

import androidx.compose.runtime.DisposableEffectResult

/**
 * Undoes a window binding when its effect leaves the composition.
 */
internal class BindingDisposable(private val unbind: () -> Unit) : DisposableEffectResult {
    /**
     * Compose calls this when the effect leaves or its keys change.
     */
    override fun dispose() {
        unbind()
    }
}
