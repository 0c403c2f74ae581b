/*
 * Mutable settings with UByte crStacks plus a normalOrChargedAttackDmgApplies flag.
 */
package com.dradazo.tool.genshin.calculation

data class MarechausseeHunterSpec(
    var crStacks: UByte,
    var normalOrChargedAttackDmgApplies: Boolean,
) {
    companion object
}
