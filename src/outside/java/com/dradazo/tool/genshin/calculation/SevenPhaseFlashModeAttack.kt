package com.dradazo.tool.genshin.calculation

/**
 * Both UByte counts range from 0 to 255, and a public constructor lets other code create instances.
 */
data class SevenPhaseFlashModeAttack(
  val talent2Level: UByte,
  val talent3Level: UByte,
  val reactionType: Reaction,
  val dmgCrCd: CritType,
  val deathsCrossingStack: UByte,
  val activeVoidRiftsBonous: Boolean,
  val voidRiftsAbsorbed: UByte,
) : BurstAttackStep() {
  companion object
}
