/*
 * Wraps one UByte value, limited to 0 to 255, in a WeaponSpec data class.
 */
package com.dradazo.tool.genshin.calculation

data class CatalystPrototypeAmber(val recoverTimeAfterBurst: UByte) : WeaponSpec() {
  companion object
}
