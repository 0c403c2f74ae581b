/*
 * Weapon spec carrying one Boolean flag, copied and compared by value as a data class.
 */
package com.dradazo.tool.genshin.calculation

data class BowAquaSimulacra(
    val surroundingEnemiesExist: Boolean
) : WeaponSpec() {
    companion object
}
