/*
 * Singleton (Int, Int) -> Int function returning the plain sum, wrapping on overflow.
 */
package com.dradazo.tool.genshin.core.data.artifact

internal object IntPlusFunction : (Int, Int) -> Int {
    override fun invoke(left: Int, right: Int): Int {
        return left + right
    }
}
