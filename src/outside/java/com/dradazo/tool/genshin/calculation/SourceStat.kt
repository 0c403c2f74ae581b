/*
 * Six enum constants; their ordinals follow declaration order, starting with ATK at zero.
 */
package com.dradazo.tool.genshin.calculation

enum class SourceStat {
    ATK,
    HP,
    DEF,
    EM,
    ER,
    HEAL_RATE;

    companion object
}
