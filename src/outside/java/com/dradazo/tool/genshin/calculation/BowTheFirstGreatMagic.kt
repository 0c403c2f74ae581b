/*
 * Holds a Boolean flag and an unsigned byte party count as one WeaponSpec value.
 */
package com.dradazo.tool.genshin.calculation

data class BowTheFirstGreatMagic(
  val isChargeHit: Boolean,
  val sameElementalPartyMemberCount: UByte
) : WeaponSpec() {
  companion object
}
