/*
 * Holds a UByte stack count, an AttackType that may be null, and a Boolean flag as one WeaponSpec
 * value.
 */
package com.dradazo.tool.genshin.calculation

data class CatalystCashflowSupervision public constructor(
  val goldenBloodTideStacks: UByte,
  val increaseDmgAction: AttackType?,
  val isStellarConduct: Boolean
) : WeaponSpec() {
  companion object
}
