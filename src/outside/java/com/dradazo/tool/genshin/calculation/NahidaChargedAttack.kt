package com.dradazo.tool.genshin.calculation

/**
 * With a public constructor, the generated copy is also public, so code outside the class, such
 * as its converter, can create and copy instances.
 */
data class NahidaChargedAttack(
  val talent1Level: UByte,
  val reactionType: Reaction,
  val dmgCrCd: CritType,
) : CombatStep() {
  /**
   * Empty companion object, so extension functions can be attached to NahidaChargedAttack itself.
   */
  companion object
}
