package com.dradazo.tool.genshin.calculation

/**
 * A private constructor means instances come only from code inside this class or its companion.
 */
data class ChargedAttackGradientDetonationStellarConduct
private constructor(
  val talent1Level: UByte,
  val dmgCrCd: CritType,
  val effectiveTriggerCount: UByte,
) : RotationStep() {
  companion object
}
