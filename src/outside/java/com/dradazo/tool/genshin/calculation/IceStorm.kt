package com.dradazo.tool.genshin.calculation

/**
 * The public constructor lets code outside this class and its companion object create instances.
 */
data class IceStorm(
  val talent3Level: UByte,
  val reactionType: Reaction,
  val dmgCrCd: CritType,
) : StormActionBase() {
  companion object
}
