package com.dradazo.tool.genshin.calculation

/**
 * With a private constructor, the generated copy is also private, so copies cannot skip the
 * class's own creation code.
 */
data class ChargedAttack
private constructor(
  val talent1Level: UByte,
  val reactionType: Reaction,
  val dmgCrCd: CritType,
) : CombatStep() {
  companion object
}
