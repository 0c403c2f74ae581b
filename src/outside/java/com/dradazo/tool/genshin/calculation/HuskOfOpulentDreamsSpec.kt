/*
 * Mutable holder for a stack count stored as a UByte, so from 0 to 255.
 */
package com.dradazo.tool.genshin.calculation

data class HuskOfOpulentDreamsSpec(
    var stacks: UByte,
) {
    companion object
}
