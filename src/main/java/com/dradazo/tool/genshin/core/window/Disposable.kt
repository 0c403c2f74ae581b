/*
 * A single-method interface for anything that can be disposed, so a lambda can implement it.
 */
package com.dradazo.tool.genshin.core.window

fun interface Disposable {
    fun dispose()
}
