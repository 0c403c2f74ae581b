/*
 * WeaponSpec value recording which of three hit or trigger conditions apply.
 */
package com.dradazo.tool.genshin.calculation

data class CatalystSunnyMorningSleepIn(
    val swirlTriggered: Boolean,
    val skillHit: Boolean,
    val burstHit: Boolean,
) : WeaponSpec() {
    companion object
}
