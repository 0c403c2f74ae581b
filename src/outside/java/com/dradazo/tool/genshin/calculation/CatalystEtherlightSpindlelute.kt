package com.dradazo.tool.genshin.calculation

/**
 * Equality compares the single flag only.
 */
data class CatalystEtherlightSpindlelute(
    val afterElementalSkill: Boolean): WeaponSpec() {
    companion object
}
