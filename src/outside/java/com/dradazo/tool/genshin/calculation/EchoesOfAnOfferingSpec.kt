/*
 * Mutable data holder with one Float, meanEffectValue, which can be changed in place.
 */
package com.dradazo.tool.genshin.calculation

data class EchoesOfAnOfferingSpec(
    var `meanEffectValue`: kotlin.Float,
) {
    companion object
}
