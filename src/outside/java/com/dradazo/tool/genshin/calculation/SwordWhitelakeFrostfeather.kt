/*
 * Weapon spec holding a UByte lakeHuedLamentStacks count and a stellarGlimmerDmgApplies flag;
 * neither is validated here.
 */
package com.dradazo.tool.genshin.calculation

/**
 * Whitelake Frostfeather
 */
data class SwordWhitelakeFrostfeather(
    val lakeHuedLamentStacks: UByte,
    val stellarGlimmerDmgApplies: Boolean,
) : WeaponSpec() {

    companion object

}
