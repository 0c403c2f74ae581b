/*
 * Holds a single mutable Boolean switch with no default, so callers must supply it.
 */
package com.dradazo.tool.genshin.calculation

/**
 * 聖遺物套裝效果的計算設定
 */
data class ThunderSootherSpec(
    var fourEffect: Boolean
) {
    companion object
}
