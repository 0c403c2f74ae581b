package com.dradazo.tool.genshin.calculation

/**
 * Equality compares the single flag only.
 */
data class CatalystEverlastingMoonglow(
    val isNormalAttack: Boolean): WeaponSpec() {
    companion object
}
