/*
 * Four mutable Float multipliers. Equality and hashCode use all four, so mutating any of them
 * changes both.
 */
package com.dradazo.tool.genshin.calculation

internal data class BaseDamage(
    var atkMultiplier: Float,
    var hpMultiplier: Float,
    var defMultiplier: Float,
    var emMultiplier: Float,
) {
    companion object
}
