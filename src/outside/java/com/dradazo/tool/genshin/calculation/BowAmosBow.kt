/*
 * Weapon spec pairing a nullable attack type with an unsigned byte count, 0 to 255.
 */
package com.dradazo.tool.genshin.calculation

data class BowAmosBow(
    val increaseDmgAction: AttackType?,
    val increaseDmgTimesArrowInTheAir: UByte
) : WeaponSpec() {
    companion object
}
