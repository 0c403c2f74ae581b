/*
 * Weapon spec carrying one Boolean flag, equal to another instance with the same flag.
 */
package com.dradazo.tool.genshin.calculation

data class BowPrototypeCrescent(
    val hitWeakPoint: Boolean
) : WeaponSpec() {
    companion object
}
