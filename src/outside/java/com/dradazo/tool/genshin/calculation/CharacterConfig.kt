/*
 * Mutable character settings: level as an unsigned byte, an ascension flag and a spec.
 */
package com.dradazo.tool.genshin.calculation

data class CharacterConfig constructor(
    var level: UByte,
    var ascended: Boolean,
    var spec: CharacterSpec,
) {
    companion object
}
