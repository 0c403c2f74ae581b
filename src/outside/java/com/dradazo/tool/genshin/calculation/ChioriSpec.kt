/*
 * CharacterSpec variant holding one immutable boolean flag, with an empty companion object.
 */
package com.dradazo.tool.genshin.calculation

data class ChioriSpec(
    val a4TheFinishingTouchActive: Boolean,
) : CharacterSpec() {
    companion object
}
