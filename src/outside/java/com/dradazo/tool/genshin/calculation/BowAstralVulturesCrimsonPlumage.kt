/*
 * Weapon spec holding a Boolean, a count stored as UByte (0 to 255) and a nullable attack type.
 */
package com.dradazo.tool.genshin.calculation

data class BowAstralVulturesCrimsonPlumage(
    val increaseAtk: Boolean,
    val differenceElementalCharacterSize: UByte,
    val increaseDmgAction: AttackType?,
) : WeaponSpec() {
    companion object
}
