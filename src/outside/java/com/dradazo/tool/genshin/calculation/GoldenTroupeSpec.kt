/*
 * Mutable pair of flags, skillDmgApplies and offField, both settable after construction.
 */
package com.dradazo.tool.genshin.calculation

data class GoldenTroupeSpec(
    var skillDmgApplies: Boolean,
    var offField: Boolean,
) {
    companion object
}
