/*
 * Pairs an AttackType that may be null with a UByte stack count as one WeaponSpec value.
 */
package com.dradazo.tool.genshin.calculation

data class BowTheDaybreakChronicles(
  val increaseDmgAction: AttackType?,
  val stirringDawnBreezeStacks: UByte
) : WeaponSpec() {
  companion object
}
