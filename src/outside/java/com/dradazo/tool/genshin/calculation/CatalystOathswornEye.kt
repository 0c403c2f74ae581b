/*
 * Wraps a single Boolean flag as a WeaponSpec value, compared field by field.
 */
package com.dradazo.tool.genshin.calculation

data class CatalystOathswornEye(val usedElementalSkill: Boolean) : WeaponSpec() {
  companion object
}
