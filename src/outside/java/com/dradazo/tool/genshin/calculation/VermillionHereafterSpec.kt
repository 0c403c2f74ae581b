package com.dradazo.tool.genshin.calculation

/**
 * Both fields are mutable; the hit count is a UByte and so only holds 0 to 255.
 */
data class VermillionHereafterSpec(
    var fourEffect: Boolean,
    var hpDecreaseCount: UByte)
{
    companion object
}
