/*
 * Immutable MavuikaAction variant with two talent levels plus the reaction, crit and state inputs
 * that BurstSunfellSlice also carries.
 */
package com.dradazo.tool.genshin.calculation

data class FlamestriderChargedAttackCyclic(
    val talent2Level: UByte,
    val talent3Level: UByte,
    val reactionType: Reaction,
    val dmgCrCd: CritType,
    val fightingSpirit: UByte,
    val ashenPriceFlamestriderActive: Boolean,
) : MavuikaAction() {
    companion object
}
