/*
 * Holds a UByte stack count and a shield flag together as one WeaponSpec value.
 */
package com.dradazo.tool.genshin.calculation

data class CatalystMemoryOfDust(
  val goldenMajestyStacks: UByte,
  val protectedByShield: Boolean
) : WeaponSpec() {
  companion object
}
