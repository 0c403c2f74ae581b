package com.dradazo.tool.genshin.calculation

/**
 * The constructor is private, so instances come only from code with access to it, such as the
 * companion.
 */
data class CatalystWintersHeavyHeart private constructor(
    val cryoPartyMemberCount: UByte,
    val electroPartyMemberCount: UByte,
    val radianceStellarGlimmer: Boolean,
) : WeaponSpec() {
    companion object
}
