/*
 * Holds two Boolean flags as a WeaponSpec value with value-based equality and copy.
 */
package com.dradazo.tool.genshin.calculation

data class ClaymoreMasterKey(
    val elementalReactionTriggered: Boolean,
    val moonsignAscendantGleam: Boolean,
) : WeaponSpec() {
    companion object
}
