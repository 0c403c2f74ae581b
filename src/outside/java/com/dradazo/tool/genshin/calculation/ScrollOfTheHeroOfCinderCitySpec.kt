/*
 * Carries two mutable Boolean switches, both required at construction because neither has a
 * default.
 */
package com.dradazo.tool.genshin.calculation

/**
 * 聖遺物套裝效果的計算設定
 */
data class ScrollOfTheHeroOfCinderCitySpec(
    /** 是否觸發元素反應 */
    var triggerElementReaction: Boolean,

    /** 是否處於夜魂加持狀態 */
    var inNightsoulBlessing: Boolean
) {
    companion object
}
