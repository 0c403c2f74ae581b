/*
 * Mutable holder for a single fourEffect flag that can be changed in place.
 */
package com.dradazo.tool.genshin.calculation

data class GladiatorsFinaleSpec(
    var fourEffect: Boolean,
) {
    companion object
}
