/*
 * Mutable weapon setup: level and refinement as UByte (0 to 255), an ascension flag, and a spec.
 */
package com.dradazo.tool.genshin.calculation

data class WeaponConfig(
    var level: UByte,
    var ascended: Boolean,
    var refinement: UByte,
    var spec: WeaponSpec,
) {
    companion object
}
