package com.dradazo.tool.genshin.calculation

/**
 * Internal constructor; the stack count is a UByte from 0 to 255.
 */
data class CatalystKagurasVerity internal constructor(
    val kaguraDanceStacks: UByte): WeaponSpec() {
    companion object
}
