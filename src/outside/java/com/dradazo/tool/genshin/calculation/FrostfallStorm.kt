package com.dradazo.tool.genshin.calculation

/**
 * The private constructor restricts creation to this class and its companion object.
 */
data class FrostfallStorm private constructor(
  val talent2Level: UByte,
  val reactionType: Reaction,
  val dmgCrCd: CritType,
) : StormActionBase() {
  companion object
}
