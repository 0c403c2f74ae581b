/*
 * A mutable stack count; because it is a data class var, changing it alters hashCode and equals.
 */
package com.dradazo.tool.genshin.calculation

data class PaleFlameSpec(
    var stacks: UByte,
) {
    companion object
}
