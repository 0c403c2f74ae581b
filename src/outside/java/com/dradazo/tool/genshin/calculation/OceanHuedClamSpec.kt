/*
 * Mutable holder of one Float accumulated HP value, which can be reassigned after construction.
 */
package com.dradazo.tool.genshin.calculation

data class OceanHuedClamSpec(
    var accumulatedHp: Float,
) {
    companion object
}
