package com.dradazo.tool.genshin.calculation

/**
 * 芙寧娜
 */
data class FurinaBuild(
  val talent3Level: UByte,
  val fanfare: UShort,
  val c2OverflowFanfare: UShort,
) : CharacterSpec() {
  /**
   * The empty companion object is the receiver for extension factories.
   */
  companion object
}
