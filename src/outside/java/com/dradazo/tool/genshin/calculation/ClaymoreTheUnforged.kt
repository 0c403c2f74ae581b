package com.dradazo.tool.genshin.calculation

/**
 * The public constructor lets code outside this class create instances; the stacks and shield
 * flag vary independently.
 */
data class ClaymoreTheUnforged(
    val atkStacks: UByte, val protectedByShield: Boolean,
) : WeaponSpec() {
    companion object
}
