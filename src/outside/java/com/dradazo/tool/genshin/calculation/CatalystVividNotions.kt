package com.dradazo.tool.genshin.calculation

/**
 * WeaponSpec value holding two independent flags, each of which copy can change alone.
 */
data class CatalystVividNotions(
    val dawnsFirstHue: Boolean,
    val twilightsSplendor: Boolean,
) : WeaponSpec() {
    companion object
}
