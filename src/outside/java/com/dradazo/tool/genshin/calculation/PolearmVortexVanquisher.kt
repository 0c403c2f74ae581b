/*
 * WeaponSpec pairing an unsigned byte stack count, range 0 to 255, with a shield flag.
 */
package com.dradazo.tool.genshin.calculation

data class PolearmVortexVanquisher(
    val atkStacks: UByte,
    val protectedByShield: Boolean
) : WeaponSpec() {

    companion object
}
