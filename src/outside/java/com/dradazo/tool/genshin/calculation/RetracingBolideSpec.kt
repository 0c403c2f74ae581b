/*
 * Holds one mutable flag, fourEffect, that callers can toggle in place.
 */
package com.dradazo.tool.genshin.calculation

data class RetracingBolideSpec(
    var fourEffect: Boolean,
) {
    companion object
}
