package com.dradazo.tool.genshin.calculation

/**
 * The private constructor keeps creation inside this class or its companion; the stacks and shield
 * flag vary independently.
 */
data class ClaymoreTheUnforged private constructor(
    val atkStacks: UByte, val protectedByShield: Boolean,
) : WeaponSpec() {
    companion object
}
