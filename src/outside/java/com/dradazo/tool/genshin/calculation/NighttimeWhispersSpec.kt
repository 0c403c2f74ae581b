/*
 * Mutable two-flag holder outside the CalculationSpec hierarchy; both var fields can change after
 * construction.
 */
package com.dradazo.tool.genshin.calculation

data class NighttimeWhispersSpec(
    var fourEffect: Boolean,
    var enhanced: Boolean,
) {
    companion object
}
