package com.dradazo.tool.genshin.calculation

/**
 * The private constructor restricts creation to this class and its companion object.
 */
data class IceStorm private constructor(
  val talent3Level: UByte,
  val reactionType: Reaction,
  val dmgCrCd: CritType,
) : StormActionBase() {
  companion object
}
