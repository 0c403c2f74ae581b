/*
 * Mutable pair of boolean flags, fourEffect and mortalHymn, with an empty companion.
 */
package com.dradazo.tool.genshin.calculation

data class CelestialGiftSpec(
    var fourEffect: Boolean,
    var mortalHymn: Boolean,
) {
    companion object
}
