/*
 * Holds a UByte stack count (0 to 255) and a Boolean flag as one WeaponSpec value.
 */
package com.dradazo.tool.genshin.calculation

data class BowSilvershowerHeartstrings(
  val remedyStacks: UByte,
  val threeStacksBurstCritRate: Boolean
) : WeaponSpec() {
  companion object
}
