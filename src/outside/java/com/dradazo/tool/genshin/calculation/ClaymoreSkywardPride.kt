package com.dradazo.tool.genshin.calculation

/**
 * The private constructor keeps creation inside this class or its companion; the UByte count
 * ranges from 0 to 255.
 */
data class ClaymoreSkywardPride private constructor(
    val vacuumBlades: UByte,
) : WeaponSpec() {
    companion object
}
