/*
 * Singleton function object adding two Ints, with Kotlin's wraparound on overflow.
 */
package com.dradazo.tool.genshin.core.data.artifact

internal object IntSumFunction : (Int, Int) -> Int {
    override fun invoke(left: Int, right: Int): Int {
        return left + right
    }
}
