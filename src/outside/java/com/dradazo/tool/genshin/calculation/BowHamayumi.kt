/*
 * Weapon spec pairing a nullable attack type, where null is allowed, with a Boolean flag.
 */
package com.dradazo.tool.genshin.calculation

data class BowHamayumi(
    val skillType: AttackType?,
    val isEnergyFull: Boolean
) : WeaponSpec() {
    companion object
}
