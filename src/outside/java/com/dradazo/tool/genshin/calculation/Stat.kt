/*
 * Fourteen enum constants; every SourceStat name also appears here, so valueOf can map SourceStat
 * names across.
 */
package com.dradazo.tool.genshin.calculation

enum class Stat {
    ATK,
    ATK_RATE,
    HP,
    HP_RATE,
    DEF,
    DEF_RATE,
    EM,
    ER,

    // 暴擊率
    CR,

    // 暴擊傷害
    CD,
    HEAL_RATE,

    // 增傷
    DMG,

    // 各種反應的增傷
    REACTION_DMG,

    // 基礎傷害的加算提升
    ADDITIVE_BASE_DMG;

    companion object
}
