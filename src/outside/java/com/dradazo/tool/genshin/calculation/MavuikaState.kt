package com.dradazo.tool.genshin.calculation

/**
 * Fighting spirit is a UByte, so any value from 0 to 255 is accepted here; the booleans switch
 * individual buffs on or off.
 */
data class MavuikaState(
    val fightingSpirit: UByte,
    val giftOfFlamingFlowersActive: Boolean,
    val kiongoziActive: Boolean,
    val nightLordsExplicationActive: Boolean,
    val ashenPriceActive: Boolean,
    val c4LeaderResolveActive: Boolean,
    val c6ScorchingRingDefShredActive: Boolean,
) : CharacterSpec()
