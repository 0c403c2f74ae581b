/*
 * Wraps one Boolean flag in a WeaponSpec data class whose companion object is empty.
 */
package com.dradazo.tool.genshin.calculation

data class CatalystAngelosHeptades(val pathfindersLight: Boolean) : WeaponSpec() {
  companion object
}
