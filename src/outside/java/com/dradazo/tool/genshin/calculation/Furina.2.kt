package com.dradazo.tool.genshin.calculation

/**
 * 芙寧娜
 */
data class Furina private constructor(
  val talent3Level: UByte,
  val fanfare: UShort,
  val c2OverflowFanfare: UShort,
) : CharacterSpec() {
  /**
   * The empty companion object is the receiver for extension factories, since the constructor is
   * private.
   */
  companion object
}
