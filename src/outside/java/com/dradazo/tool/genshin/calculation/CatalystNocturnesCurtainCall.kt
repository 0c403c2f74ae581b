/*
 * Wraps one Boolean flag in a WeaponSpec data class that has an empty companion object.
 */
package com.dradazo.tool.genshin.calculation

data class CatalystNocturnesCurtainCall(val bountifulSeasSacredWine: Boolean) : WeaponSpec() {
  companion object
}
