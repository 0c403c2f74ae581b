/*
 * Holds one mutable Reaction value that the caller supplies at construction.
 */
package com.dradazo.tool.genshin.calculation

/**
 * 聖遺物套裝效果的計算設定，依所選的元素反應計算
 */
data class ThunderingFurySpec(
    var reactionType: Reaction
) {
    companion object
}
