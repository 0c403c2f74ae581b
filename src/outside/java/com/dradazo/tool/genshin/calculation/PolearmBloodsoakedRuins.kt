/*
 * WeaponSpec value holding two flags, one for post-burst and one for lunar-charged.
 */
package com.dradazo.tool.genshin.calculation

data class PolearmBloodsoakedRuins(
    val afterBurst: Boolean,
    val lunarChargedTriggered: Boolean,
) : WeaponSpec() {
    companion object
}
