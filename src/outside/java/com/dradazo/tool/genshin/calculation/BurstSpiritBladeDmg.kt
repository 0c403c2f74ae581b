/*
 * Immutable DmgSpec variant carrying a talent level, a reaction, a crit mode and a stack count.
 */
package com.dradazo.tool.genshin.calculation

data class BurstSpiritBladeDmg(
    /**
     * The Talent level.
     */
    val talent3Level: UByte,
    val reactionType: Reaction,
    val dmgCrCd: CritType,
    val a1DisciplinaryActionStacks: UByte
): DmgSpec() {
    companion object
}
