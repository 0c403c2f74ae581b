/*
 * Mutable pair of flags outside the CalculationSpec hierarchy; both fields are reassignable vars.
 */
package com.dradazo.tool.genshin.calculation

data class ObsidianCodexSpec(
    var inNightsoulAndOnField: Boolean,
    var consumeNightsoul: Boolean,
) {
    companion object
}
