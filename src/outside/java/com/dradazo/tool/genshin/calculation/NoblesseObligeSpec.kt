/*
 * Mutable pair of flags kept outside CalculationSpec; either field can be reassigned after
 * construction.
 */
package com.dradazo.tool.genshin.calculation

data class NoblesseObligeSpec(
    var twoPieceBurstDmgApplies: Boolean,
    var fourEffect: Boolean,
) {
    companion object
}
