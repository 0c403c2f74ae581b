/*
 * Weapon spec with separate hit flags and UByte stack counts for elemental skill and burst, held
 * as two independent pairs.
 */
package com.dradazo.tool.genshin.calculation

/**
 * Wolf-Fang
 */
data class SwordWolfFang(
    val isSkillHit: Boolean,
    val elementalSkillHitStacks: UByte,
    val isBurstHit: Boolean,
    val elementalBurstHitStacks: UByte,
) : WeaponSpec() {

    companion object
}
