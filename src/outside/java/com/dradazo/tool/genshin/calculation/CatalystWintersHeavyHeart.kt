package com.dradazo.tool.genshin.calculation

/**
 * The constructor is public, so code outside the class, such as WeaponSpecConverter, can create instances.
 */
data class CatalystWintersHeavyHeart(
    val cryoPartyMemberCount: UByte,
    val electroPartyMemberCount: UByte,
    val radianceStellarGlimmer: Boolean,
) : WeaponSpec() {
    companion object
}
