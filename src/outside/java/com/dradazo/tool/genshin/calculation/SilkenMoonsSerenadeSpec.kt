package com.dradazo.tool.genshin.calculation

/**
 * 聖遺物套裝效果的計算設定
 */
data class SilkenMoonsSerenadeSpec(
    var moonsignLevel: UByte,

    var gleamingMoonEffectCount: UByte
) {


  /**
   * The constructor is public, so instances need not come through members or extensions of this
   * companion.
   */
  companion object
}
