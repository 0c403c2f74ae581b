/*
 * Mutable holder for one fourEffect flag, compared by value as a data class.
 */
package com.dradazo.tool.genshin.calculation

data class MaidenBelovedSpec(
    var fourEffect: Boolean,
) {
    companion object
}
