/*
 * Mutable data holder with one Boolean, burstDmgApplies; data-class equality compares only that
 * value.
 */
package com.dradazo.tool.genshin.calculation

data class EmblemOfSeveredFateSpec(
    var `burstDmgApplies`: kotlin.Boolean,
) {
    companion object
}
