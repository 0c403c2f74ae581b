package com.dradazo.tool.genshin.calculation

/**
 * The public constructor lets code outside this class create instances; the UByte count ranges
 * from 0 to 255.
 */
data class ClaymoreSkywardPride(
    val vacuumBlades: UByte,
) : WeaponSpec() {
    companion object
}
