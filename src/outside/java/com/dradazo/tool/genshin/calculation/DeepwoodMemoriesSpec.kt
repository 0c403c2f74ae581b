/*
 * Mutable data holder for a single fourEffect boolean flag.
 */
package com.dradazo.tool.genshin.calculation

data class DeepwoodMemoriesSpec constructor(public var `fourEffect`: kotlin.Boolean) {
    public companion object
}
