/*
 * Immutable BurstAttackStep holding a talent level, reaction, crit mode, two UByte counts (0 to
 * 255) and one flag.
 */
package com.dradazo.tool.genshin.calculation

data class BurstFinalSlash(
  val talent3Level: UByte,
  val reactionType: Reaction,
  val dmgCrCd: CritType,
  val deathsCrossingStack: UByte,
  val serpentsSubtlety: UByte,
  val c2ExtraSubtletyActive: Boolean,
) : BurstAttackStep() {
  companion object
}
