/*
 * Mutable pair of Boolean flags. Changing either flag also changes the instance's equality and
 * hash code.
 */
package com.dradazo.tool.genshin.calculation

data class AubadeOfMorningstarAndMoonSpec(
    var offField: Boolean,
    var ascendantGleam: Boolean,
) {
    companion object
}
