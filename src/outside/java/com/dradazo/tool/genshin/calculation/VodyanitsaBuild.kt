package com.dradazo.tool.genshin.calculation

/**
 * The constructor is public, so instances can also come from code outside this class and its
 * companion object.
 */
data class VodyanitsaBuild(
  val talent2Level: UByte,
  val skillResShredActive: Boolean,
  val a1WanderingVortexResShredActive: Boolean,
  val leadVocalDamageClass: UByte,
  val c1WatersInFullSplendorActive: Boolean,
  val twoVoicesDamageClass: UByte,
  val c4HealBonusActive: Boolean,
  val c4MaxHpStacks: UByte,
  val c6NeverendingSongActive: Boolean,
) : CharacterSpec() {
  /**
   * The companion object is empty and exists only as a target for extension functions.
   */
  companion object
}
