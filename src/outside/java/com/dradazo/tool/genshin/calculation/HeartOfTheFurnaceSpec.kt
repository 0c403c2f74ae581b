/*
 * Holds a single mutable fourEffect flag; two instances are equal when the flags match.
 */
package com.dradazo.tool.genshin.calculation

data class HeartOfTheFurnaceSpec(
    var fourEffect: Boolean,
) {
    companion object
}
