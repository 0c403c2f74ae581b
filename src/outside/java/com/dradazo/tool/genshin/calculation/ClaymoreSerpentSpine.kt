package com.dradazo.tool.genshin.calculation

/**
 * The public constructor lets code outside this class create instances; UByte stacks range from
 * 0 to 255.
 */
data class ClaymoreSerpentSpine(
    val waveStacks: UByte,
) : WeaponSpec() {
    companion object
}
