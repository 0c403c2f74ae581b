/*
 * Immutable CombatStep with two talent levels, a reaction, crit mode, two flags and a UByte party
 * count from 0 to 255.
 */
package com.dradazo.tool.genshin.calculation

data class SkillTriKarmaPurification(
  val talent2Level: UByte,
  val talent3Level: UByte,
  val reactionType: Reaction,
  val shrineOfMayaActive: Boolean,
  val pyroPartyCount: UByte,
  val c1SeedOfStoredKnowledgeActive: Boolean,
  val dmgCrCd: CritType,
) : CombatStep() {
  companion object
}
