/*
 * Immutable EquitableJudgmentStep with a talent level, reaction, crit mode and a UByte stack count
 * from 0 to 255.
 */
package com.dradazo.tool.genshin.calculation

data class ChargedAttackEquitableJudgment(
  val talent1Level: UByte,
  val reactionType: Reaction,
  val dmgCrCd: CritType,
  val stackOfPastDraconicGlories: UByte,
) : EquitableJudgmentStep() {
  companion object
}
