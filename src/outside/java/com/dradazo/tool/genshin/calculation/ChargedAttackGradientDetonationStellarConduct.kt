package com.dradazo.tool.genshin.calculation

/**
 * A public constructor means instances can also come from code outside this class, such as its
 * converter.
 */
data class ChargedAttackGradientDetonationStellarConduct(
  val talent1Level: UByte,
  val dmgCrCd: CritType,
  val effectiveTriggerCount: UByte,
) : RotationStep() {
  companion object
}
