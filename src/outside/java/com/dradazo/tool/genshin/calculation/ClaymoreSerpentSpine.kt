package com.dradazo.tool.genshin.calculation

/**
 * The private constructor keeps creation inside this class or its companion; UByte stacks range
 * from 0 to 255.
 */
data class ClaymoreSerpentSpine private constructor(
    val waveStacks: UByte,
) : WeaponSpec() {
    companion object
}
