package com.dradazo.tool.genshin.calculation

/**
 * Sealed, so when over MavuikaAction covers exactly BurstSunfellSlice and
 * FlamestriderChargedAttackCyclic as shown.
 */
sealed class MavuikaAction {
    /**
     * Empty companion object, so extension functions can be attached to MavuikaAction itself.
     */
    companion object
}
