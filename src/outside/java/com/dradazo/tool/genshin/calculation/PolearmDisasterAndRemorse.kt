/*
 * Bundles three independent Boolean conditions, with eight possible combinations, as one immutable
 * WeaponSpec.
 */
package com.dradazo.tool.genshin.calculation

data class PolearmDisasterAndRemorse(
    val unforgivable: Boolean, val irreparable: Boolean, val hexereiSecretRite: Boolean,
) : WeaponSpec() {
    companion object
}
