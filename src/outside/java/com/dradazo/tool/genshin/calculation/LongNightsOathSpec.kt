/*
 * Mutable settings with UByte radianceStacks plus a plungingAttackDmgApplies flag.
 */
package com.dradazo.tool.genshin.calculation

data class LongNightsOathSpec(
    var radianceStacks: UByte,
    var plungingAttackDmgApplies: Boolean,
) {
    companion object
}
