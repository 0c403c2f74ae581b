/*
 * Same four mutable Float multipliers as BaseDamage, plus a leading flat value. copy() carries all
 * five fields.
 */
package com.dradazo.tool.genshin.calculation

internal data class BaseHeal(
    var flat: Float,
    var atkMultiplier: Float,
    var hpMultiplier: Float,
    var defMultiplier: Float,
    var emMultiplier: Float,
) {
    companion object
}
