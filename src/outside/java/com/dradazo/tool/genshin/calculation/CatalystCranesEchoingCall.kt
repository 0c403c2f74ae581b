/*
 * Wraps one Boolean flag as a WeaponSpec value that is compared by that field.
 */
package com.dradazo.tool.genshin.calculation

data class CatalystCranesEchoingCall(val isPlungeAttack: Boolean) : WeaponSpec() {
  companion object
}
