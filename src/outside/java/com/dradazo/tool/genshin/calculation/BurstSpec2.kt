package com.dradazo.tool.genshin.calculation

/**
 * Sealed, so when over BurstSpec2 covers exactly BurstSunfellSlice and
 * FlamestriderChargedAttackCyclic as shown.
 */
sealed class BurstSpec2 {
    companion object
}
