/*
 * Mutable holder for two UByte counts, emBonusCount and atkBonusCount.
 */
package com.dradazo.tool.genshin.calculation

data class GildedDreamsSpec(
    var emBonusCount: UByte,
    var atkBonusCount: UByte,
) {
    companion object
}
