package com.dradazo.tool.genshin.calculation

/**
 * Mutable fields; stacks is a UByte and so only holds 0 to 255.
 */
data class VourukashasGlowSpec(
    var stacks: UByte,
    var skillOrBurstDmgApplies: Boolean) {
    companion object
}
