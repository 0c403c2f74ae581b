/*
 * Mutable settings object that holds only a fourEffect flag, changeable after construction.
 */
package com.dradazo.tool.genshin.calculation

data class HeartOfDepthSpec(
    var fourEffect: Boolean,
) {
    companion object
}
