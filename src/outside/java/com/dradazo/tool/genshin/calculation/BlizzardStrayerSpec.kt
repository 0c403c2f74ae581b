/*
 * Mutable pair of Boolean flags, giving exactly four possible states.
 */
package com.dradazo.tool.genshin.calculation

data class BlizzardStrayerSpec(
    var affectedByCryo: Boolean,
    var frozen: Boolean,
) {
    companion object
}
