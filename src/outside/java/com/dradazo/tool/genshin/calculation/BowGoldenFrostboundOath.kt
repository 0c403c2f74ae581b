/*
 * Weapon spec with a single Boolean flag, equal to any other instance with the same flag.
 */
package com.dradazo.tool.genshin.calculation

data class BowGoldenFrostboundOath(
    val frostFaesFavor: Boolean
) : WeaponSpec() {
    companion object
}
