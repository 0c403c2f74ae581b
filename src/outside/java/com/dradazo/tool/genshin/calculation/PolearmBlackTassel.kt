/*
 * WeaponSpec value carrying one flag, and its empty companion lets extension members attach.
 */
package com.dradazo.tool.genshin.calculation

data class PolearmBlackTassel(
    val isSlime: Boolean,
) : WeaponSpec() {
    companion object
}
