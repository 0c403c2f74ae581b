/*
 * Immutable MavuikaAction variant that combines a talent level, reaction, crit mode and two state
 * inputs in one value.
 */
package com.dradazo.tool.genshin.calculation

data class BurstSunfellSlice(
    val talent3Level: UByte,
    val reactionType: Reaction,
    val dmgCrCd: CritType,
    val fightingSpirit: UByte,
    val ashenPriceFlamestriderActive: Boolean,
) : MavuikaAction() {
    companion object
}
