/*
 * Holds a UByte stack count and a Boolean flag together as one WeaponSpec value.
 */
package com.dradazo.tool.genshin.calculation

data class BowThunderingPulse(
  val thunderEmblemStacks: UByte,
  val isNormalAttack: Boolean
) : WeaponSpec() {
  companion object
}
