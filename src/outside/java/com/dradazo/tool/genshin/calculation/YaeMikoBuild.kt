package com.dradazo.tool.genshin.calculation

/**
 * 八重神子
 */
data class YaeMikoBuild(
  val sakuraChannelingActive: Boolean,
  val c1ElectroDmgBonusActive: Boolean,
  val c1StellarConductDmgBonusActive: Boolean,
  val c2SakuraLevelEm: UByte,
) : CharacterSpec() {
  /**
   * The empty companion object is only a receiver for extension factories.
   */
  companion object
}
