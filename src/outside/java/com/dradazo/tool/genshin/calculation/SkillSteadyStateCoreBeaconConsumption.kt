package com.dradazo.tool.genshin.calculation

/**
 * The private constructor routes all creation through members of this class, such as its
 * companion.
 */
data class SkillSteadyStateCoreBeaconConsumption
private constructor(
  val talent2Level: UByte,
  val dmgCrCd: CritType,
  val effectiveTriggerCount: UByte,
  val c6SteadyStateCoreDmgIncreaseActive: Boolean,
) : RotationStep() {
  companion object
}
