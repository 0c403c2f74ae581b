/*
 * Holds one mutable Boolean switch, required at construction since it has no default.
 */
package com.dradazo.tool.genshin.calculation

/**
 * 聖遺物套裝效果的計算設定
 */
data class ShimenawasReminiscenceSpec(
  /** 是否計算四件套效果 */
    var fourEffect: Boolean
)  {
    companion object
}
