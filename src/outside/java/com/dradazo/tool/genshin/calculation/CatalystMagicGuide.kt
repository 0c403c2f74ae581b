/*
 * Wraps a single Boolean flag as an immutable WeaponSpec data value.
 */
package com.dradazo.tool.genshin.calculation

data class CatalystMagicGuide(val isHydroOrElectroAffected: Boolean) : WeaponSpec() {
  companion object
}
