package com.dradazo.tool.genshin.calculation

/**
 * 夢見月瑞希
 */
data class YumemizukiMizukiBuild(
  // Dreamdrifter
  val talent2Level: UByte,
  val dreamdrifterReaction: Reaction,
  // Thoughts by Day, Dreams by Night
  val a4ThoughtsByDayBringDreamsByNightActive: Boolean,
  // The Twenty-Third Night, Wait
  val twentyThirdNightWaitReaction: Reaction,
  val c2ResReductionActive: Boolean,
  val c6StellarSwirlCritActive: Boolean,
) : CharacterSpec() {
  /**
   * The empty companion object gives extension functions a place to build instances.
   */
  companion object
}
