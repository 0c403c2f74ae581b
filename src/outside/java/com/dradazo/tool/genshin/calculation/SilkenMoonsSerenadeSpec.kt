package com.dradazo.tool.genshin.calculation

/**
 * 聖遺物套裝效果的計算設定
 */
data class SilkenMoonsSerenadeSpec private constructor(
    var moonsignLevel: UByte,

    var gleamingMoonEffectCount: UByte
) {


  /**
   * The constructor is private, so instances come only through members or extensions of this
   * companion.
   */
  companion object
}
