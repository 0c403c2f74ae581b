package com.dradazo.tool.genshin.calculation

/**
 * Every stat defaults to zero, so GeneralWeaponStats() adds nothing; em alone is an Int.
 */
data class GeneralWeaponStats(
    val hp: Float = 0f,
    val hpRate: Float = 0f,
    val atk: Float = 0f,
    val atkRate: Float = 0f,
    val def: Float = 0f,
    val defRate: Float = 0f,
    val cr: Float = 0f,
    val cd: Float = 0f,
    val er: Float = 0f,
    val em: Int = 0,
) : WeaponSpec() {
    /**
     * Empty companion object, so extension functions can be attached to GeneralWeaponStats.
     */
    companion object
}
