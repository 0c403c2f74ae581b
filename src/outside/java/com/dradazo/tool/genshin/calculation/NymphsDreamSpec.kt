/*
 * Mutable holder of a stack count; as a UByte it can only range from 0 to 255.
 */
package com.dradazo.tool.genshin.calculation

data class NymphsDreamSpec(
    var stacks: UByte,
) {
    companion object
}
