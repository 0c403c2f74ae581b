package com.dradazo.tool.genshin.calculation

/**
 * WeaponSpec value holding two flags for particle pickup and normal or charged hit.
 */
data class PolearmCrescentPike(
    val pickedUpParticle: Boolean,
    val isNormalOrChargeHit: Boolean,
) : WeaponSpec() {
    companion object
}
